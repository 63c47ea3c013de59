/*
 * Chooses, once at class initialization, the Delay held in DEFAULT_DELAY. It uses
 * FallbackExecutor.INSTANCE unless the kotlinx.coroutines.main.delay system property parses as
 * true; in that case it uses the loaded main dispatcher, or the fallback when that is null.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Delay;

public abstract class DefaultDelayHolder {
	public static final Delay DEFAULT_DELAY;

	static  {
		// Reading these fields makes sure their classes are initialized.
		int initFlag = SystemProps.INIT_FLAG;
		String mainDelayProperty = null;
		try {
			mainDelayProperty = System.getProperty("kotlinx.coroutines.main.delay");
		} catch (SecurityException e) { }
		// The fallback is chosen when the property is absent, when reading it threw
		// SecurityException (leaving it null), or when its value is anything other than "true"
		// ignoring case.
		boolean useFallback = mainDelayProperty == null || !Boolean.parseBoolean((String)mainDelayProperty);
		Delay main;
		if (useFallback) {
			main = FallbackExecutor.INSTANCE;
		} else {
			CoroutineDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
			MainDispatcher loaded = MainLoader.DISPATCHER;
			main = loaded;
			MainDispatcher immediate = loaded.immediate;
			if (main == null) {
				main = FallbackExecutor.INSTANCE;
			}
		}

		DEFAULT_DELAY = main;
	}

}
