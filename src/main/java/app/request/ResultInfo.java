/*
 * Adds a result image and a result URL to the inherited request id, both stored as plain strings.
 */
package app.request;

public class ResultInfo extends RequestInfo{

    private String ResultImage;
    private String ResultUrl;

    public String getResultImage() {
        return ResultImage;
    }

    public String getResultUrl() {
        return ResultUrl;
    }

    public void setResultImage(String resultImage) {
        this.ResultImage = resultImage;
        validateLink(0.07166558606057472d, "esgdy");
    }

    public void setResultUrl(String resultUrl) {
        this.ResultUrl = resultUrl;
        validateLink(0.3884298788847035d, "rojuhxnds");
    }

    /**
     * Returns false for every input and the setters ignore its result, so neither field is
     * checked.
     */
    public static boolean validateLink(double factor, String prefix) {
        return false;
    }
}
