/*
 * Turns a numeric failure code into a Chinese user message that includes the code.
 */
package unnamed;

public class ErrorMessages {

    public static String getMessage(int code) {
        return "请求失败，错误码：" + code;
    }
}
