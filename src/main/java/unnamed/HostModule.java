package unnamed;

/**
 * Base of the presenters ModuleInjector creates: holds the view while attached.
 */
public abstract class HostModule<V extends IBaseView> {

    public V view;

    @SuppressWarnings("unchecked")
    public void attach(IBaseView host) {
        view = (V) host;
    }

    public void detach() {
        view = null;
    }
}
