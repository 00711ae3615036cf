/*
 * Runnable that stores a zzn value and hands it to b.b.l when run, on whichever thread executes
 * it.
 */
package com.google.android.gms.wearable;

import com.google.android.gms.wearable.internal.zzn;

final class x_2 implements Runnable
{
	final b0_2 b;
	final zzn a;

	@Override
	public final void run()
	{
		b.b.l(a);
	}

	x_2(b0_2 listenerStub, zzn capabilityInfo)
	{
		this.b = listenerStub;
		this.a = capabilityInfo;
	}
}
