package unnamed;

import java.lang.reflect.Constructor;

public interface ConstructorProvider extends jq1 {

	/**
	 * Returns a raw Constructor, so callers must cast what it creates.
	 */
	Constructor get();
}
