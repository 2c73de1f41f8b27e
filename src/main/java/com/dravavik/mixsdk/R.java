package com.dravavik.mixsdk;

/**********
 * R.java是一个映射类，定义了程序资源与实际资源文件之间关系，提高了类型安全。
 *
 * 类描述: <br>
 * 可以通过字符串方式进行资源映射，而不用在文件个数不确定时进行硬编码
 */
public final class R {
	private R() {
	}

	public static final class string {
		private string() {
		}

		public static final int app_name = 0x7f0a001f;
	}
}
