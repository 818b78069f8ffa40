package unnamed;

import com.hjq.bar.OnTitleBarListener;

/**
 * Title bar clicks as a fragment receives them (onLeftClick / onTitleClick / onRightClick).
 */
public interface TitleBarListener extends OnTitleBarListener {
}
