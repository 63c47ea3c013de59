package unnamed;

public abstract class DefaultDelayHolder {
	public static final StateHolder2 DEFAULT_DELAY;

	static  {
		// Reading these fields makes sure their classes are initialized.
		int initFlag = SystemProps.INIT_FLAG;
		String mainDelayProperty = null;
		try {
			// Without permission to read the property, it is treated as unset.
			mainDelayProperty = System.getProperty("kotlinx.coroutines.main.delay");
		} catch (SecurityException e) { }
		// The fallback is used unless the property reads "true", ignoring case.
		boolean useFallback = mainDelayProperty == null || !Boolean.parseBoolean((String)mainDelayProperty);
		StateHolder2 main;
		if (useFallback) {
			main = FallbackExecutor.INSTANCE;
		} else {
			DispatcherBase defaultDispatcher = DispatcherRegistry.DEFAULT;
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
