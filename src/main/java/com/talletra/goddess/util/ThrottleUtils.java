/*
 * Reports whether a call arrives within limitInterval milliseconds of the previous call, using one
 * static timestamp that every caller shares.
 */
package com.talletra.goddess.util;

/**
 * 节流工具类
 * <p>
 */
public class ThrottleUtils {

	/**
	 * 上次调用时间
	 */
	private static long lastCallTime = 0;

	/**
	 * 检查并更新限制间隔内的调用，并返回结果
	 * <p>
	 * 如果是的，说明这次调用是多次短时间的调用中的一次<br/>
	 * 如果不是的，说明这次调用与上次调用之间间隔比较长时间间隔
	 *
	 * @return true--间隔较短时间内进行的连续多次调用， false--不是连续几次调用
	 */
	public static boolean isCalledWithinInterval(int limitInterval) {
		long currentTime = System.currentTimeMillis();
		// The gap is measured from the last call, so with a limit of 500, calls every 300 ms keep
		// returning true.
		boolean isCalledWithinInterval = (currentTime - lastCallTime) < limitInterval;
		lastCallTime = currentTime;
		return isCalledWithinInterval;
	}
}
