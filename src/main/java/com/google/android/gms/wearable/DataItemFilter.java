/*
 * Holds a URI and an integer filter type as a parcelable value. The constructor stores both,
 * toString reports both, and writeToParcel writes them as fields 1 and 2, the same ids given on
 * the fields and constructor parameters. The static CREATOR is what Android uses to rebuild
 * instances from a Parcel.
 */
package com.google.android.gms.wearable;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.zhedk_2(creator = "DataItemFilterCreator")
@com.google.android.gms.common.internal.v_2
public final class DataItemFilter extends AbstractSafeParcelable
{
	public static final Parcelable.Creator<DataItemFilter> CREATOR = new h0_2();

	@SafeParcelable.galrafen_2(getter = "getUri", id = 1)
	private final Uri uri;

	@SafeParcelable.galrafen_2(getter = "getFilterType", id = 2)
	private final int filterType;

	@SafeParcelable.jiangdk_2
	public DataItemFilter(@SafeParcelable.a_2(id = 1) Uri uri, @SafeParcelable.a_2(id = 2) int filterType)
	{
		this.uri = uri;
		this.filterType = filterType;
	}

	@Override
	public final String toString()
	{
		com.google.android.gms.internal.wearable.a_2 stringHelper = com.google.android.gms.internal.wearable.b_2.zhedk(this);
		stringHelper.jiangdk("uri", this.uri);
		stringHelper.zhedk("filterType", this.filterType);
		return stringHelper.toString();
	}

	@Override
	public final void writeToParcel(@NonNull Parcel dest, int flags)
	{
		// The int returned by this opening call is passed to the closing call after the field
		// writes, so the two calls must stay paired around those writes.
		int op = w0.jiangdk_2.zhedk(dest);
		w0.jiangdk_2.O(dest, 1, this.uri, flags, false);
		w0.jiangdk_2.B(dest, 2, this.filterType);
		w0.jiangdk_2.jiangdk(dest, op);
	}
}
