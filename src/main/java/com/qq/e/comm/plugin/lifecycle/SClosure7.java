/*
 * Runnable that starts both objects returned by two LifecycleManager helpers, the first one before
 * the second.
 */
package com.qq.e.comm.plugin.lifecycle;

class SClosure7 implements Runnable
{
	final LifecycleManager manager;

	SClosure7(LifecycleManager manager)
	{
		this.manager = manager;
	}

	@Override
	public void run()
	{
		LifecycleManager.access$2400(this.manager).start();
		LifecycleManager.access$2500(this.manager).start();
	}
}
