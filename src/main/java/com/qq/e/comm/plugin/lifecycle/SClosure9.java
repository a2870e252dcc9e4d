package com.qq.e.comm.plugin.lifecycle;

class SClosure9 implements Runnable
{
	final LifecycleManager manager;

	SClosure9(LifecycleManager paramLifecycleManager)
	{
		this.manager = paramLifecycleManager;
	}

	@Override
	public void run()
	{
		LifecycleManager.access$2400(this.manager).stop();
		LifecycleManager.access$2500(this.manager).stop();
	}
}
