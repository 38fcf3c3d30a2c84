package de.daltalix.junior.persistence.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Background thread that rolls back transactions whose time limit has passed. It is started with
 * the first watch and checks the watches once a second.
 */
public class WatchThread extends Thread {

	private static final long CHECK_INTERVAL_MILLIS = 1000;

	private static final Set<ThreadTransactionTimeOutObj> watches = new HashSet<>();
	private static WatchThread instance = null;

	private WatchThread() {
		super("TransactionWatch");
		setDaemon(true);
	}

	/**
	 * Watches the time limit; adding a watch that is already watched changes nothing.
	 */
	public static void addWatch(ThreadTransactionTimeOutObj watch) {
		synchronized (watches) {
			watches.add(watch);
			if (instance == null) {
				instance = new WatchThread();
				instance.start();
			}
		}
	}

	public static void removeWatch(ThreadTransactionTimeOutObj watch) {
		synchronized (watches) {
			watches.remove(watch);
		}
		watch.ended();
	}

	@Override
	public void run() {
		while (true) {
			try {
				Thread.sleep(CHECK_INTERVAL_MILLIS);
			} catch (InterruptedException e) {
				return;
			}
			long now = System.currentTimeMillis();
			List<ThreadTransactionTimeOutObj> expired = new ArrayList<>();
			synchronized (watches) {
				for (ThreadTransactionTimeOutObj watch : watches) {
					if (watch.isExpired(now))
						expired.add(watch);
				}
				watches.removeAll(expired);
			}
			// rolled back outside the lock: a rollback removes its watch itself
			for (ThreadTransactionTimeOutObj watch : expired) {
				try {
					watch.timeOut();
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
