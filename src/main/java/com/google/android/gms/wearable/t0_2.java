/*
 * Task completion callback: when zhedk receives a finished task, it forwards that task, together
 * with the stored h3_2 value, to the static b0_2.p.
 */
package com.google.android.gms.wearable;

import com.google.android.gms.wearable.internal.h3_2;

public final class t0_2 implements com.google.android.gms.tasks.b_2
{
	public final b0_2 zhedk;
	public final h3_2 jiangdk;

	@Override
	public final void zhedk(com.google.android.gms.tasks.i_2 task)
	{
		b0_2.p(jiangdk, task);
	}

	public t0_2(b0_2 listenerStub, h3_2 pending)
	{
		this.zhedk = listenerStub;
		this.jiangdk = pending;
	}
}
