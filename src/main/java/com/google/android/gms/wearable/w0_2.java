/*
 * Runnable that stores a zzgp event and, when run, delivers it to b.b.jiangdk on the running
 * thread.
 */
package com.google.android.gms.wearable;

import com.google.android.gms.wearable.internal.zzgp;

final class w0_2 implements Runnable
{
	final b0_2 b;
	final zzgp a;

	@Override
	public final void run()
	{
		b.b.jiangdk(a);
	}

	w0_2(b0_2 listenerStub, zzgp channelInfoEvent)
	{
		this.b = listenerStub;
		this.a = channelInfoEvent;
	}
}
