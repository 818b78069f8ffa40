package unnamed;

/**
 * Server addresses. Each is a system property so a run can point the app at another server.
 */
public class AppUrls {

    public static String getBaseUrl() {
        return System.getProperty("learn.baseUrl", "http://api.example:10084/");
    }

    /**
     * The server of the calls that name their own in a baseUrl header (the upload).
     */
    public static String getUploadUrl(String headerUrl) {
        return System.getProperty("learn.uploadUrl", headerUrl);
    }
}
