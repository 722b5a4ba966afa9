// Stand-in for the maker's support library: values kept in SharedPreferences, objects as Base64 of Java serialization.
package com.lcstudio.commonsurport.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SPDataUtil {
    private final SharedPreferences mSp;

    public SPDataUtil(Context context) {
        mSp = context.getSharedPreferences("sp_data", Context.MODE_PRIVATE);
    }

    public void saveStringValue(String key, String value) {
        mSp.edit().putString(key, value).apply();
    }

    public void saveBooleanValue(String key, boolean value) {
        mSp.edit().putBoolean(key, value).apply();
    }

    public boolean getBooleanValue(String key, boolean defValue) {
        return mSp.getBoolean(key, defValue);
    }

    public void saveObjectValue(String key, Serializable value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            saveStringValue(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
        } catch (Exception e) {
            Log.w("SPDataUtil", e);
        }
    }

    public Object getObjectValue(String key) {
        try {
            return new ObjectInputStream(new ByteArrayInputStream(Base64.decode(mSp.getString(key, ""), Base64.DEFAULT))).readObject();
        } catch (Exception e) {
            return null;
        }
    }
}
