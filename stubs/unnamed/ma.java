// Stand-in for an Alipay SDK internal string helper (the SDK's own copy is not usable beside this project's com.alipay class).
package unnamed;

public class ma {

    public static boolean a(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean b(String s) {
        return !a(s);
    }
}
