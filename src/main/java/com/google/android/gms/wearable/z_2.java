/*
 * Runnable that, when run, logs b.b through app.log.E0 and then logs the value
 * WearableListenerService.s returns for it.
 */
package com.google.android.gms.wearable;

import com.google.android.gms.wearable.internal.zzbj;

final class z_2 implements Runnable
{
	final b0_2 b;
	final zzbj a;

	@Override
	public final void run()
	{
		app.log.E0(b.b);
		app.log.E0(WearableListenerService.s(b.b));
	}

	z_2(b0_2 listenerStub, zzbj serviceInfo)
	{
		this.b = listenerStub;
		this.a = serviceInfo;
	}
}
