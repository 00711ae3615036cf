package com.skt.tmap.vsm.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * 타일을 식별하기 위해서 사용된다.
 */
public class VSMTileId implements Parcelable {
    /**
     * All three fields hold MIN_VALUE, so any tile built with those three values equals INVALID.
     */
    public static final VSMTileId INVALID = new VSMTileId(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);

    private final int level;
    private final int x;
    private final int y;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || !(VSMTileId.class == obj.getClass())) {
            return false;
        }

        VSMTileId t = (VSMTileId) obj;

        // Equal only when level, x and y all match and the other object is exactly VSMTileId.
        return level == t.level && x == t.x && y == t.y;
    }

    @Override
    public int hashCode() {
        int result = level;
        result = 31 * result + x;
        result = 31 * result + y;
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 타일의 레벨값을 리턴한다.
     *
     * @return 레벨값
     */
    public int getLevel() {
        return level;
    }

    /**
     * 타일의 x값을 리턴한다.
     *
     * @return x값
     */
    public int getX() {
        return x;
    }

    /**
     * 타일의 y값을 리턴한다.
     *
     * @return y값
     */
    public int getY() {
        return y;
    }

    /**
     * 전달받은 타일값으로 새로운 VSMTileId 객체를 생성한다.
     */
    public VSMTileId(@NonNull VSMTileId tileId) {
        this.level = tileId.level;
        this.x = tileId.x;
        this.y = tileId.y;
    }

    /**
     * 타일레벨, X, Y값으로 새로운 VSMTileId 객체를 생성한다.<br>
     * 수정이 불변이다.
     *
     * @param level 타일레벨
     * @param x 타일의 x 인덱스
     * @param y 타일의 y 인덱스
     */
    public VSMTileId(int level, int x, int y) {
        this.level = level;
        this.x = x;
        this.y = y;
    }

    @Override
    @NonNull
    public String toString() {
        return "VSMTileId [level=" + level + ", x=" + x + ", y=" + y + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order level, x, y must match the read order in the Parcel constructor.
        dest.writeInt(level);
        dest.writeInt(x);
        dest.writeInt(y);
    }

    public static final Creator<VSMTileId> CREATOR = new Creator<VSMTileId>() {
        public VSMTileId createFromParcel(Parcel in) {
            return new VSMTileId(in);
        }

        public VSMTileId[] newArray(int size) {
            return new VSMTileId[size];
        }
    };

    /**
     * Reads in the same order writeToParcel writes.
     */
    protected VSMTileId(Parcel in) {
        level = in.readInt();
        x = in.readInt();
        y = in.readInt();
    }
}
