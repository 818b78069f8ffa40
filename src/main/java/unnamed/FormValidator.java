package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Enables a form's main button only while the {@link ValidateCallback} finds the input valid,
 * checked again on every text change of the watched fields.
 */
public final class FormValidator implements TextWatcher {
    private final List<TextView> views = new ArrayList<>();
    private View mainView;
    private ValidateCallback listener;

    private FormValidator() {
    }

    public static FormValidator with(Activity activity) {
        return new FormValidator();
    }

    public FormValidator addView(TextView view) {
        views.add(view);
        return this;
    }

    public FormValidator setMainView(View view) {
        mainView = view;
        return this;
    }

    public FormValidator setListener(ValidateCallback listener) {
        this.listener = listener;
        return this;
    }

    public FormValidator build() {
        for (TextView view : views) {
            view.addTextChangedListener(this);
        }
        check();
        return this;
    }

    private void check() {
        mainView.setEnabled(listener.checkInput(this));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        check();
    }

    public interface ValidateCallback {
        boolean checkInput(FormValidator validator);
    }
}
