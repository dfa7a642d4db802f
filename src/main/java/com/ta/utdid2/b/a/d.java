/*
 * Keeps named key-value stores, each saved as an XML file in one directory, and shares one cached
 * in-memory map per file among all callers. Loading restores a leftover ".bak" copy first, then
 * parses the file through e.a and fills or refreshes the cached inner object. Writes go through an
 * Editor: commit applies pending changes to the shared map, rewrites the file behind a backup
 * copy, marks the object stale, and then notifies weakly held listeners of each changed key. The
 * static lock b orders loading against committing across all instances.
 */
package com.ta.utdid2.b.a;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.WeakHashMap;

import org.xmlpull.v1.XmlPullParserException;

public class d {
	/**
	 * Static, so it is shared by every instance: it guards the cache and the whole commit
	 * sequence, including the disk write.
	 */
	private static final Object b = new Object();
	private final Object lock;

	/**
	 * One cached object per XML file, so every caller of the same name works on the same map.
	 */
	private HashMap<File, a> cache;
	private File directory;

	public d(String directory) {
		this.lock = new Object();
		this.cache = new HashMap<File, a>();
		if (directory == null || directory.length() <= 0) {
			throw new RuntimeException("Directory can not be empty");
		} else {
			this.directory = new File(directory);
		}
	}

	/**
	 * Rejects names containing a separator, so every store stays directly inside the configured
	 * directory.
	 */
	private File a(File dir, String fileName) {
		if (fileName.indexOf(File.separatorChar) < 0) {
			return new File(dir, fileName);
		} else {
			throw new IllegalArgumentException("File " + fileName
					+ " contains a path separator");
		}
	}

	private File a() {
		synchronized (this.lock) {
			return this.directory;
		}
	}

	/**
	 * For example, name "prefs" resolves to <directory>/prefs.xml.
	 */
	private File b(String name) {
		return this.a(this.a(), name + ".xml");

	}

	/**
	 * Returns the cached object unless it is missing or stale; otherwise it reads the file again
	 * outside the lock, so a slow parse does not block other threads.
	 */
	public b a(String name,int mode) {
		File f = this.b(name);
		a sp;
		synchronized (b) {
			sp = (a) this.cache.get(f);
			if (null != sp && !sp.e()) {
				return sp;
			}
		}
		// A leftover backup means the last write did not finish, so it replaces the possibly
		// partial main file before reading.
		File backup = a(f);
		if (backup.exists()) {
			f.delete();
			backup.renameTo(f);
		}
		// Stays null when the file is missing, unreadable or fails to parse.
		Map map = null;
		if (f.exists() && f.canRead()) {
			FileInputStream str = null;
			try {
				str = new FileInputStream(f);
				map = e.a(str);
				str.close();
				str = null;
			} catch (XmlPullParserException xmle) {
				try {
					str.close();
					str = new FileInputStream(f);
					str.read(new byte[str.available()]);
				} catch (Exception readFailed) {
				} finally {
					if (str != null) {
						try {
							str.close();
						} catch (Throwable closeFailed) {
						}
					}

				}
			} catch (Exception ex) {
			} finally {
				if (str != null) {
					try {
						str.close();
					} catch (Throwable closeFailed) {
					}
				}

			}
		}
		// The cache is checked again here because another thread may have added an entry while the
		// file was read. A stale object is refreshed in place so existing holders see new data,
		// but a null map leaves its old contents.
		synchronized (b) {
			if (sp != null) {
				sp.a(map);
			} else {
				sp = (a) this.cache.get(f);
				if (sp == null) {
					sp = new a(f, mode, map);
					this.cache.put(f, sp);
				}
			}
			return sp;
		}


	}

	/**
	 * For example, prefs.xml becomes prefs.xml.bak.
	 */
	private static File a(File f) {
		return new File(f.getPath() + ".bak");
	}

	private static final class a implements
			b {
		private static final Object c = new Object();
		/**
		 * Set to true after a successful commit, which makes the next load re-read the file.
		 */
		private boolean stale = false;
		private final File file;
		private final File backupFile;
		private final int mode;
		private Map map;
		private WeakHashMap<b_2, Object> listeners;

		a(File f, int mode, Map map) {
			this.file = f;
			this.backupFile = d.a(f);
			this.mode = mode;
			this.map = null == map ? new HashMap() : map;
			this.listeners = new WeakHashMap();
		}

		public void b(boolean stale) {
			synchronized (this) {
				this.stale = stale;
			}
		}

		public boolean e() {
			synchronized (this) {
				return this.stale;
			}
		}

		public void a(Map map) {
			if (null != map) {
				synchronized (this) {
					this.map = map;
				}
			}

		}

		public String getString(String key, String defaultValue) {
			synchronized (this) {
				String v = (String) this.map.get(key);
				return v != null ? v : defaultValue;
			}

		}

		/**
		 * The cast assumes the stored value is a Long; any other type under this key throws
		 * ClassCastException.
		 */
		public long getLong(String key, long defaultValue) {
			synchronized (this) {
				Long v = (Long) this.map.get(key);
				return v != null ? v.longValue() : defaultValue;
			}
		}

		public b.a a() {
			return new Editor();
		}

		/**
		 * If opening fails, creates only the immediate parent directory and retries once; returns
		 * null if that directory cannot be made or the retry fails.
		 */
		private FileOutputStream a(File target) {
			FileOutputStream str = null;
			try {
				str = new FileOutputStream(target);
			} catch (FileNotFoundException notFound) {
				File directory = target.getParentFile();
				if (!directory.mkdir()) {
					return null;
				}

				try {
					str = new FileOutputStream(target);
				} catch (FileNotFoundException retryFailed) {
					;
				}
			}

			return str;
		}

		/**
		 * If the main file exists it is renamed to the backup; when a backup already exists, that
		 * backup is kept as the last good copy and the main file is deleted. The backup is removed
		 * only after a full write succeeds, and a failed write deletes the partial file so the
		 * next load restores the backup.
		 */
		private boolean f() {
			if (this.file.exists()) {
				if (!this.backupFile.exists()) {
					if (!this.file.renameTo(this.backupFile)) {
						return false;
					}
				} else {
					this.file.delete();
				}
			}
			FileOutputStream str = null;
			try {

				str = this.a(this.file);
				if (null == str) {
					return false;
				}
				e.a(this.map, str);
				str.close();
				this.backupFile.delete();
				return true;
			} catch (Exception ex) {
				if (str != null) {
					try {
						str.close();
					} catch (Exception closeFailed) {
					}
				}
				if (this.file.exists()) {
					this.file.delete();
				}
				return false;
			}
		}

		public final class Editor implements
				b.a {
			/**
			 * Changes are held here until commit; nothing reaches the shared map before that.
			 */
			private final Map<String, Object> pending = new HashMap();
			private boolean clearAll = false;

			public b.a a(String key, String value) {
				synchronized (this) {
					this.pending.put(key, value);
					return this;
				}
			}

			public b.a a(String key, long value) {
				synchronized (this) {
					this.pending.put(key, Long.valueOf(value));
					return this;
				}
			}

			public b.a b() {
				synchronized (this) {
					this.clearAll = true;
					return this;
				}
			}

			/**
			 * Lock order is d.b, then this editor, then the store, so loads and other commits
			 * cannot interleave with the map update or the disk write.
			 */
			public boolean commit() {
				boolean changed = false;
				List<String> plistener = null;
				Set<b_2> pslisteners = null;
				boolean result;
				synchronized (d.b) {
					// Listeners are snapshotted under the lock, and the snapshot is notified after
					// it is released.
					changed = d.a.this.listeners.size() > 0;
					if (changed) {
						plistener = new ArrayList();
						pslisteners = new HashSet(d.a.this.listeners.keySet());
					}
					synchronized (this) {
					synchronized (d.a.this) {
						if (this.clearAll) {
							d.a.this.map.clear();
							this.clearAll = false;
						}
						Iterator iterator = pending.entrySet().iterator();
						while (iterator.hasNext()) {
							Entry entry = (Entry) iterator.next();
							String k = (String) entry.getKey();
							Object v = entry.getValue();
							// A value that is this editor itself removes the key instead of
							// storing it.
							if (v == this) {
								d.a.this.map.remove(k);
							} else {
								d.a.this.map.put(k, v);
							}
							if (changed) {
								plistener.add(k);
							}
						}
						pending.clear();
					}
					}
					// The file write stays inside d.b; only success marks the object stale.
					result = d.a.this.f();
					if (result) {
						d.a.this.b(true);
					}
				}
				if (changed) {
					// Keys are reported in reverse order of how they were applied.
					for (int i = plistener.size() - 1; i >= 0; --i) {
						String key = (String) plistener.get(i);
						Iterator iter = pslisteners.iterator();
						while (iter.hasNext()) {
							b_2 lis = (b_2) iter.next();
							if (null != lis) {
								lis.a(d.a.this, key);
							}
						}

					}
				}
				return result;
			}
		}
	}
}
