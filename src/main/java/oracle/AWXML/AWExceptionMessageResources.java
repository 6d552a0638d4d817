/*
 * Supplies the English patterns for the AWXML error codes as a list bundle. AWException loads it
 * by its base name for the default locale and formats the pattern with MessageFormat, so {0} and
 * {1} are filled from the argument array passed with the key. For example, key
 * AWXML-ERR-NUM-800000 with arguments ALLSALES.MEASUREFOLDER and a workspace text gives "Error
 * creating MeasureFolder ALLSALES.MEASUREFOLDER : " followed by that text. A key missing here
 * makes AWException use the key itself as the message.
 */
package oracle.AWXML;

import java.util.ListResourceBundle;

/**
 * English message resources for the AWXML error codes. This is the base bundle, used for every
 * locale that has no bundle of its own.
 */
public class AWExceptionMessageResources extends ListResourceBundle {

  /**
   * Each row is a key and its pattern; {0} and {1} take the arguments that the code passes.
   */
  static final Object[][] contents = {
          {"AWXML-ERR-NUM-110002", "Duplicate dimension reference in parent AggregationDefinition {0} : {1}"},
          {"AWXML-ERR-NUM-110003", "Error creating AggregationHierarchySpecification {0} : {1}"},
          {"AWXML-ERR-NUM-110004", "Error deleting AggregationHierarchySpecification {0} : {1}"},
          {"AWXML-ERR-NUM-110008", "AggregationHierarchySpecification: {0} must give a dimension or a list of hierarchies"},
          {"AWXML-ERR-NUM-120002", "Error creating AllocationHierarchySpecification {0} : {1}"},
          {"AWXML-ERR-NUM-120003", "Error deleting AllocationHierarchySpecification {0} : {1}"},
          {"AWXML-ERR-NUM-120004", "Duplicate dimension reference in parent AllocationDefinition {0} : {1}"},
          {"AWXML-ERR-NUM-215000", "Error creating AttributeProjection {0} : {1}"},
          {"AWXML-ERR-NUM-235000", "Error creating HierarchyLevel {0} : {1}"},
          {"AWXML-ERR-NUM-235001", "Error deleting HierarchyLevel {0} : {1}"},
          {"AWXML-ERR-NUM-235002", "Missing level in HierarchyLevel {0}"},
          {"AWXML-ERR-NUM-310000", "Error creating AggregationSolve {0} : {1}"},
          {"AWXML-ERR-NUM-310001", "Error deleting AggregationSolve {0} : {1}"},
          {"AWXML-ERR-NUM-330000", "Error creating ForecastSolve {0} : {1}"},
          {"AWXML-ERR-NUM-330001", "Error deleting ForecastSolve {0} : {1}"},
          {"AWXML-ERR-NUM-400000", "Error creating DimensionMapGroup {0} : {1}"},
          {"AWXML-ERR-NUM-400001", "Error deleting DimensionMapGroup {0} : {1}"},
          {"AWXML-ERR-NUM-500001", "Error deleting CubeMapGroup {0} : {1}"},
          {"AWXML-ERR-NUM-500002", "Error creating MeasureMap {0} : {1}"},
          {"AWXML-ERR-NUM-500003", "Error deleting MeasureMap {0} : {1}"},
          {"AWXML-ERR-NUM-500004", "No target measure given for MeasureMap {0}"},
          {"AWXML-ERR-NUM-500005", "Error altering MeasureMap {0} : {1}"},
          {"AWXML-ERR-NUM-800000", "Error creating MeasureFolder {0} : {1}"},
          {"AWXML-ERR-NUM-800001", "Error deleting MeasureFolder {0} : {1}"},
          {"AWXML-ERR-NUM-800002", "A MeasureFolder can be owned only by another MeasureFolder"},
          {"AWXML-ERR-NUM-900000", "The referenced object {0} is not in the collection {1}"},
          {"AWXML-ERR-NUM-900002", "The owners of {0} and {1} do not match"},
          {"AWXML-ERR-NUM-900008", "Error retrieving the results of an analytic workspace command"},
          {"AWXML-ERR-NUM-990000", "Internal error: {0}"}
  };

  /**
   * ListResourceBundle calls this to build its key table when a key is first looked up, so each
   * row must hold a String key and then its pattern.
   */
  @Override
  public Object[][] getContents() {
    // The static array itself is returned, not a copy, so a change to a row made in this package
    // before the first lookup changes the messages.
    return contents;
  }
}
