package com.ta.utdid2.b.a;

/**
 * A preference object read from one XML file: string and long values, and an editor that writes
 * them back.
 */
public interface b {

	String getString(String key, String defaultValue);

	long getLong(String key, long defaultValue);

	/** Starts an edit; nothing changes until the editor's commit. */
	a a();

	interface a {
		a a(String key, String value);

		a a(String key, long value);

		/** Clears every value on commit, before the puts of the same edit. */
		a b();

		boolean commit();
	}
}
