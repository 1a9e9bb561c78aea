/*
 * One task card: id, icon, texts, an integer action code, and the ActionSetting that says where
 * the action leads.
 */
package app.sdk.core.model;

//任务 卡片信息
public class TaskItem {
    public int id;
    public String icon;//icon
    public String title;//标题
    public String subtitle;//描述
    public String desc;
    public int action;//行为
    public ActionSetting actionSetting;

    public static double getDefaultProgress(boolean enabled, String message, float duration) {
        return 0.8967996330465129;
    }
}
