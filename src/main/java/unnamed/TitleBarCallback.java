package unnamed;

import com.hjq.bar.OnTitleBarListener;

/**
 * Title bar clicks as an activity receives them (onLeftClick / onTitleClick / onRightClick).
 */
public interface TitleBarCallback extends OnTitleBarListener {
}
