/*
 * Callbacks LoginPresenter gives the login screen: role codes or an error.
 */
package unnamed;

import java.util.List;

public interface LoginContract {

    interface LoginView extends IBaseView {

        void onLoginSuccess(List<String> data);

        void showError(String msg);
    }
}
