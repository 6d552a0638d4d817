/*
 * Serves a fixed table of localized message templates for the AWXML error codes through Java's
 * resource-bundle lookup. The static contents array pairs each key string with a template, and
 * getContents hands that array to ListResourceBundle, which builds its own key lookup from it the
 * first time a key is requested. Callers don't read the array directly: they get this variant from
 * ResourceBundle.getBundle for the zh_TW locale and fetch a template by key. Templates that carry
 * {0} or {1} need their arguments supplied in that order when formatted, and templates without
 * slots are used as they stand.
 */
package oracle.AWXML;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese message resources for the AWXML error codes.
 */
public class AWExceptionMessageResources_zh_TW extends ListResourceBundle {

  /**
   * Each row is a {key, template} pair. Keys are AWXML-ERR-NUM- followed by six digits, listed in
   * ascending order, with leading digits grouping related codes, for example 100000 to 100007 and
   * then 110000 to 110008. Row order has no effect on lookup, but a repeated key would leave only
   * one of its templates reachable. Templates use MessageFormat-style slots: 700000 takes {0} then
   * {1}, while 100002, 900003, 900004 and 999999 take none. Plain ASCII words inside a template,
   * such as STANDARD, COMPRESSED, YES or NO, are printed exactly as written.
   */
  static final Object[][] contents = {
          {"AWXML-ERR-NUM-000000", "\u5EFA\u7ACB\u5206\u6790\u5DE5\u4F5C\u5340 {0} \u6642\u767C\u751F\u932F\u8AA4"},
          {"AWXML-ERR-NUM-000001", "\u9023\u9644\u5206\u6790\u5DE5\u4F5C\u5340 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}"},
          {"AWXML-ERR-NUM-100000", "\u5EFA\u7ACB\u7ACB\u65B9\u9AD4 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}"},
          {"AWXML-ERR-NUM-100001", "\u522A\u9664\u7ACB\u65B9\u9AD4 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}"},
          {"AWXML-ERR-NUM-100002", "\u7121\u6548\u7684\u7A00\u758F\u985E\u578B, \u5FC5\u9808\u662F: STANDARD \u6216 COMPRESSED"},
          {"AWXML-ERR-NUM-100003", "\u7ACB\u65B9\u9AD4\u6C92\u6709\u300C\u7DAD\u5EA6\u300D"},
          {"AWXML-ERR-NUM-100004", "\u7ACB\u65B9\u9AD4\u5FC5\u9808\u8981\u6709\u4E00\u500B\u300C\u9810\u8A2D\u805A\u7E3D\u5B9A\u7FA9\u300D"},
          {"AWXML-ERR-NUM-100005", "CubeDimRef \u907A\u6F0F\u7DAD\u5EA6\u53C3\u7167 {0}"},
          {"AWXML-ERR-NUM-100006", "\u7DAD\u5EA6\u5DF2\u7D93\u662F\u7ACB\u65B9\u9AD4 {0} \u7684\u4E00\u90E8\u5206 : {1}" },
          {"AWXML-ERR-NUM-100007", "\u66F4\u6539\u7ACB\u65B9\u9AD4 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}"},
          {"AWXML-ERR-NUM-110000", "\u5EFA\u7ACB\u805A\u7E3D\u5B9A\u7FA9 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-110001", "\u522A\u9664\u805A\u7E3D\u5B9A\u7FA9 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-110002", "\u7236\u9805\u805A\u7E3D\u5B9A\u7FA9 {0} \u4E2D\u6709\u91CD\u8907\u7684\u7DAD\u5EA6\u53C3\u7167 : {1}" },
          {"AWXML-ERR-NUM-110003", "\u5EFA\u7ACB\u805A\u7E3D\u968E\u5C64\u898F\u683C {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-110004", "\u522A\u9664\u805A\u7E3D\u968E\u5C64\u898F\u683C {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-110005", "\u5EFA\u7ACB\u805A\u7E3D\u6A21\u578B\u53C3\u7167 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-110006", "\u522A\u9664\u805A\u7E3D\u6A21\u578B\u53C3\u7167 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-110007", "\u7121\u6548\u7684\u805A\u7E3D\u904B\u7B97\u5B50 {0}" },
          {"AWXML-ERR-NUM-110008", "\u805A\u7E3D\u968E\u5C64\u898F\u683C: {0} \u5FC5\u9808\u63D0\u4F9B\u7DAD\u5EA6\u6216\u968E\u5C64\u6E05\u55AE"},
          {"AWXML-ERR-NUM-120000", "\u5EFA\u7ACB\u914D\u7F6E\u5B9A\u7FA9 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-120001", "\u522A\u9664\u914D\u7F6E\u5B9A\u7FA9 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-120002", "\u5EFA\u7ACB\u914D\u7F6E\u968E\u5C64\u898F\u683C {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-120003", "\u522A\u9664\u914D\u7F6E\u968E\u5C64\u898F\u683C {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-120004", "\u7236\u9805\u914D\u7F6E\u5B9A\u7FA9 {0} \u4E2D\u6709\u91CD\u8907\u7684\u7DAD\u5EA6\u53C3\u7167 : {1}" },
          {"AWXML-ERR-NUM-120005", "\u7121\u6548\u7684\u914D\u7F6E\u904B\u7B97\u5B50 {0}" },
          {"AWXML-ERR-NUM-130000", "\u5EFA\u7ACB\u9810\u6E2C\u5B9A\u7FA9 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-130001", "\u522A\u9664\u9810\u6E2C\u5B9A\u7FA9 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-140000", "\u5EFA\u7ACB\u8A08\u91CF {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-140001", "\u522A\u9664\u8A08\u91CF {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-140002", "\u8a08\u91cf {0} \u7684\u300c\u81ea\u52d5\u6c42\u89e3\u300d\u503c\u7121\u6548. \u6709\u6548\u503c\u70ba AUTO_SOLVE, NO_AUTO_SOLVE \u6216 DEFAULT." },
          {"AWXML-ERR-NUM-140003", "\u8A08\u91CF\u4E2D\u6240\u53C3\u7167\u7684\u7DAD\u5EA6\u4E0D\u662F\u7ACB\u65B9\u9AD4 {0} \u7684\u4E00\u90E8\u5206" },
          {"AWXML-ERR-NUM-140004", "\u66F4\u6539\u8A08\u91CF {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-150000", "\u5EFA\u7ACB OLAP \u8A08\u91CF {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-150001", "\u522A\u9664 OLAP \u8A08\u91CF {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-150002", "\u672A\u63D0\u4F9B\u53C3\u6578\u7D66 OLAP \u8A08\u91CF\u5B9A\u7FA9 {0}"},
          {"AWXML-ERR-NUM-160000", "\u5EFA\u7ACB\u884D\u751F\u8A08\u91CF {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-160001", "\u522A\u9664\u884D\u751F\u8A08\u91CF {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-160002", "\u66F4\u6539\u884D\u751F\u8A08\u91CF {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-200000", "\u5EFA\u7ACB\u7DAD\u5EA6 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-200001", "\u522A\u9664\u7DAD\u5EA6 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-200002", "\u907a\u6f0f\u6642\u9593\u7dad\u5ea6 {0} \u7684\u300c\u7d50\u675f\u65e5\u671f\u5c6c\u6027\u300d"},
          {"AWXML-ERR-NUM-200003", "\u907a\u6f0f\u6642\u9593\u7dad\u5ea6 {0} \u7684\u300c\u6642\u8ddd\u5c6c\u6027\u300d"},
          {"AWXML-ERR-NUM-200004", "\u5EFA\u7ACB\u8A08\u7B97\u7684\u6210\u54E1 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-200005", "\u522A\u9664\u8A08\u7B97\u7684\u6210\u54E1 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-200006", "\u66F4\u6539\u8A08\u7B97\u7684\u6210\u54E1 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-200007", "\u5EFA\u7ACB\u8A08\u7B97\u7684\u6210\u54E1\u53C3\u7167 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-200008", "\u522A\u9664\u8A08\u7B97\u7684\u6210\u54E1\u53C3\u7167 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-200009", "\u66F4\u6539\u7DAD\u5EA6 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-210000", "\u5EFA\u7ACB\u5C6C\u6027 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}"},
          {"AWXML-ERR-NUM-210001", "\u522A\u9664\u5C6C\u6027 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}"},
          {"AWXML-ERR-NUM-210002", "\u8a2d\u5b9a\u5c6c\u6027\u5206\u985e {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}"},
          {"AWXML-ERR-NUM-210003", "\u8a2d\u5b9a\u5c6c\u6027\u8cc7\u6599\u985e\u578b {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}"},
          {"AWXML-ERR-NUM-210004", "\u5EFA\u7ACB\u5C6C\u6027 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}"},
          {"AWXML-ERR-NUM-215000", "\u5EFA\u7ACB\u5C6C\u6027\u6295\u5C04 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}"},
          {"AWXML-ERR-NUM-215001", "\u522A\u9664\u5C6C\u6027\u6295\u5C04 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}"},
          {"AWXML-ERR-NUM-220000", "\u5EFA\u7ACB\u5C64\u7D1A {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-220001", "\u522A\u9664\u5C64\u7D1A {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-220002", "\u66F4\u6539\u5C64\u7D1A {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-230000", "\u5EFA\u7ACB\u968E\u5C64 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-230001", "\u522A\u9664\u968E\u5C64 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-230002", "\u66F4\u6539\u968E\u5C64 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-235000", "\u5EFA\u7ACB HierarchyLevel {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-235001", "\u522A\u9664 HierarchyLevel {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-235002", "HierarchyLevel {0} \u4E2D\u907A\u6F0F\u5C64\u7D1A" },
          {"AWXML-ERR-NUM-300000", "\u5EFA\u7ACB SolveGroup {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-300001", "\u522A\u9664 SolveGroup {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-310000", "\u5EFA\u7ACB\u805A\u7E3D\u6C42\u89E3 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-310001", "\u522A\u9664\u805A\u7E3D\u6C42\u89E3 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-320000", "\u5EFA\u7ACB\u914D\u7F6E\u6C42\u89E3 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-320001", "\u522A\u9664\u914D\u7F6E\u6C42\u89E3 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-320002", "\u907A\u6f0f\u914d\u7f6e\u6c42\u89e3 {0} \u7684\u5143\u4ef6 : {1}"},
          {"AWXML-ERR-NUM-330000", "\u5EFA\u7ACB\u9810\u6E2C\u6C42\u89E3 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-330001", "\u522A\u9664\u9810\u6E2C\u6C42\u89E3 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-400000", "\u5EFA\u7ACB DimensionMapGroup {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-400001", "\u522A\u9664 DimensionMapGroup {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-400002", "\u5EFA\u7ACB DimensionKeyMap {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-400003", "\u66F4\u6539 DimensionKeyMap {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-400004", "\u522A\u9664 DimensionKeyMap {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-400005", "\u5EFA\u7ACB DimensionParentMap {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-400006", "\u672A\u5728 DimensionParentMap {0} \u8A2D\u5B9A\u300C\u968E\u5C64\u300D" },
          {"AWXML-ERR-NUM-400007", "\u66F4\u6539 DimensionParentMap {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-400008", "\u522A\u9664 DimensionParentMap {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-400009", "\u5EFA\u7ACB AttributeSourceExpression {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-400010", "\u66F4\u6539 AttributeSourceExpression {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-400011", "\u522A\u9664 AttributeSourceExpression {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-400012", "\u5C0D\u61C9\u5FC5\u9808\u8981\u6709\u4E00\u500B\u5C6C\u6027 {0} \u53C3\u7167" },
          {"AWXML-ERR-NUM-500000", "\u5EFA\u7ACB CubeMapGroup {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-500001", "\u522A\u9664 CubeMapGroup {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-500002", "\u5EFA\u7ACB MeasureMap {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-500003", "\u522A\u9664 MeasureMap {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-500004", "\u672A\u63D0\u4F9B\u76EE\u6A19\u8A08\u91CF\u7D66 MeasureMap {0}" },
          {"AWXML-ERR-NUM-500005", "\u66F4\u6539 MeasureMap {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-500006", "\u5EFA\u7ACB\u7ACB\u65B9\u9AD4\u7DAD\u5EA6\u5C0D\u61C9 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-500007", "\u522A\u9664\u7ACB\u65B9\u9AD4\u7DAD\u5EA6\u5C0D\u61C9 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-500008", "\u66F4\u6539\u7ACB\u65B9\u9AD4\u7DAD\u5EA6\u5C0D\u61C9 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-600000", "\u5EFA\u7ACB\u6A21\u578B {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-600001", "\u522A\u9664\u6A21\u578B {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-600002", "\u6A21\u578B\u907A\u6F0F\u7DAD\u5EA6\u53C3\u7167 {0}"},
          {"AWXML-ERR-NUM-600003", "\u5EFA\u7ACB\u6A21\u578B\u7DAD\u5EA6\u53C3\u7167 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-600004", "\u522A\u9664\u6A21\u578B\u7DAD\u5EA6\u53C3\u7167 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-700000", "\u52D5\u4F5C {0} \u5728\u7269\u4EF6 {1} \u5931\u6557"},
          {"AWXML-ERR-NUM-700001", "{0} \u4E0D\u662F\u6709\u6548\u7684\u52D5\u4F5C"},
          {"AWXML-ERR-NUM-800000", "\u5EFA\u7ACB MeasureFolder {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-800001", "\u522A\u9664 MeasureFolder {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-800002", "\u53E6\u4E00\u500B MeasureFolder \u624D\u80FD\u64C1\u6709\u300C\u8A08\u91CF\u8CC7\u6599\u593E\u300D" },
          {"AWXML-ERR-NUM-900000", "\u53C3\u7167\u7684\u7269\u4EF6 {0} \u4E0D\u5728\u96C6\u5408 {1} \u4E2D" },
          {"AWXML-ERR-NUM-900001", "\u53C3\u7167\u7684\u7269\u4EF6 {0} \u7684\u985E\u578B\u4E0D\u662F {1}" },
          {"AWXML-ERR-NUM-900002", "{0} \u548C {1} \u7684\u7236\u9805\u7269\u4EF6\u4E0D\u76F8\u7B26" },
          {"AWXML-ERR-NUM-900003", "\u6709\u6548\u503C\u70BA YES \u6216 NO" },
          {"AWXML-ERR-NUM-900004", "\u7121\u6548\u7684\u5206\u6790\u5DE5\u4F5C\u5340\u6A21\u5F0F" },
          {"AWXML-ERR-NUM-900005", "\u7121\u6548\u7684\u95DC\u9375\u5B57 {0}" },
          {"AWXML-ERR-NUM-900006", "\u540D\u7A31 {0} \u5DF2\u7D93\u5B58\u5728" },
          {"AWXML-ERR-NUM-900007", "{0} \u4E0D\u80FD\u6709\u300C\u5C6C\u6027\u7269\u4EF6\u300D" },
          {"AWXML-ERR-NUM-900008", "\u64F7\u53D6\u5206\u6790\u5DE5\u4F5C\u5340\u547D\u4EE4\u7D50\u679C\u6642\u767C\u751F\u932F\u8AA4"},
          {"AWXML-ERR-NUM-900009", "\u5EFA\u7ACB\u5DE5\u5177\u64F4\u5145\u7279\u6027 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-900010", "\u522A\u9664\u5DE5\u5177\u64F4\u5145\u7279\u6027 {0} \u6642\u767C\u751F\u932F\u8AA4 : {1}" },
          {"AWXML-ERR-NUM-900011", "\u76EE\u524D\u7684 AW \u4E0D\u652F\u63F4\u8A9E\u8A00 {0}" },
          {"AWXML-ERR-NUM-900012", "\u8a2d\u5b9a\u9810\u8a2d\u8a9e\u8a00 {0} \u6642\u767c\u751f\u932f\u8aa4 : {1}" },
          {"AWXML-ERR-NUM-900013", "\u5efa\u7acb\u8a9e\u8a00 {0} \u6642\u767c\u751f\u932f\u8aa4 : {1}" },
          {"AWXML-ERR-NUM-900014", "\u522a\u9664\u8a9e\u8a00 {0} \u6642\u767c\u751f\u932f\u8aa4 : {1}" },
          {"AWXML-ERR-NUM-900015", "\u5efa\u7acb\u7d22\u5f15 {0} \u6642\u767c\u751f\u932f\u8aa4 : {1}" },
          {"AWXML-ERR-NUM-900016", "\u522a\u9664\u7d22\u5f15 {0} \u6642\u767c\u751f\u932f\u8aa4 : {1}" },
          {"AWXML-ERR-NUM-990000", "\u5167\u90e8\u932f\u8aa4: {0}"},
          {"AWXML-ERR-NUM-999999", "\u4E00\u822C\u932F\u8AA4" }
  };

  /**
   * ListResourceBundle calls this to get its key/value rows rather than reading the field itself.
   * ResourceBundle.getBundle picks this class for the zh_TW locale because of its name suffix. A
   * key that is not in the rows is then looked up in whatever parent bundle the locale chain
   * provides. If no bundle in the chain has the key, getString throws MissingResourceException. A
   * null key passed to the lookup raises NullPointerException, and the rows are never consulted
   * for it. Because every value here is a String, getString on any listed key returns the template
   * without a ClassCastException.
   */
  @Override
  public Object[][] getContents() {
    return contents;
  }
}
