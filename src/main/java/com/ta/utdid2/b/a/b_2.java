package com.ta.utdid2.b.a;

/**
 * Told of each key that a commit changed.
 */
public interface b_2 {

	void a(b prefs, String key);
}
