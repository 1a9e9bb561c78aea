/*
 * Adds an image string and an access URL for that image to the inherited RequestId. The static
 * helpers return fixed values, and the class does not call them.
 */
package app.model.bean.data.request;

public class ResultInfo extends BaseRequest {
    private String ResultImage; //作为结果返回的图片字符串。

    private String ResultUrl; //图片结果的访问地址。

    public String getResultImage() {
        return ResultImage;
    }

    public String getResultUrl() {
        return ResultUrl;
    }

    public void setResultImage(String resultImage) {
        ResultImage = resultImage;
    }

    public void setResultUrl(String resultUrl) {
        ResultUrl = resultUrl;
    }

    public static String buildResultKey(int part1, int part2, int part3) {
        return "ebs";
    }

    public static void resetResult() {
    }

    public static String formatResultCode(int code, String tag) {
        return "reqm";
    }

    public static boolean isLegacyResult() {
        return false;
    }
}
