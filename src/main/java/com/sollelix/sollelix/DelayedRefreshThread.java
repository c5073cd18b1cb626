package com.sollelix.sollelix;

/**
 * Waits 1.5 seconds and then rebuilds the header entries. It still runs if interrupted.
 */
class DelayedRefreshThread extends Thread
{
	final MessageFragment fragment;

	DelayedRefreshThread(final MessageFragment fragment)
	{
		super();
		this.fragment = fragment;
	}

	@Override
	public void run()
	{
		try
		{
			Thread.sleep(1500);
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
		}
		fragment.rebuildMessageList(0);
	}

}
