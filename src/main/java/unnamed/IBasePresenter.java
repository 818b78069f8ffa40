package unnamed;

/**
 * Attaches a view's presenters to it and detaches them again.
 */
public interface IBasePresenter {

    void attachView();

    void detachView();
}
