/*
 * Holds only the page id it was built with and exposes no methods.
 */
package unnamed;

/**
 * "push" 对象：HybridActivity / FragmentWeb 注册了这个命名空间，但没有任何推送方法或事件。
 */
public class PushBridge {

    public String pageId;

    public PushBridge(String pageId) {
        this.pageId = pageId;
    }
}
