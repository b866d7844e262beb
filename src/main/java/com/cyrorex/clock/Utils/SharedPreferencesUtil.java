/*
 * Static helpers over one private preferences file named SharedPreferencesUtil, opened lazily
 * through MyApplication and cached in sp. Typed getters return the given default when a key is
 * missing. Setters write one value and commit synchronously, blocking the calling thread until the
 * write finishes. put and get store arbitrary objects by Java-serializing them to a Base64 string
 * saved through setString.
 */
package com.cyrorex.clock.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.cyrorex.clock.MyApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SharedPreferencesUtil {

    /**
     * Filled on the first getSp call and then shared by every method for the life of the process.
     */
    static SharedPreferences sp;

    static SharedPreferences getSp() {
        if (sp == null) {
            sp = MyApplication.get().getSharedPreferences("SharedPreferencesUtil", Context.MODE_PRIVATE);
        }
        return sp;
    }

    public static void deleteSp() {
        if (getSp() != null) {
            SharedPreferences.Editor editor = sp.edit();
            // clear wipes every key in the file anyway. This remove only concerns a key that
            // happens to share the file's name.
            editor.remove("SharedPreferencesUtil");
            editor.clear();
            editor.commit();
        }
    }

    /**
     * 保存一个Boolean值
     */
    public static void setBoolean(String key, boolean bValue) {
        SharedPreferences sp = getSp();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean(key, bValue);
            editor.commit();
        }
    }

    /**
     * 获得指定的boolean值
     */
    public static boolean getBoolean(String key, boolean defValue) {
        SharedPreferences sharedPrefs = getSp();
        if (sharedPrefs != null) {
            return sharedPrefs.getBoolean(key, defValue);
        } else {
            return defValue;
        }
    }

    /**
     * 从SharedPreferences中获取字符串
     */
    public static String getString(String key, String defValue) {
        SharedPreferences sharedPrefs = getSp();
        if (sharedPrefs != null) {
            return sharedPrefs.getString(key, defValue);
        } else {
            return defValue;
        }
    }

    /**
     * 往sp中存入String类型的数据
     */
    public static void setString(String key, String sAttr) {
        SharedPreferences sp = getSp();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(key, sAttr);
            editor.commit();
        }
    }

    public static int getInt(String key, int defValue) {
        SharedPreferences sp = getSp();
        if (sp != null) {
            return sp.getInt(key, defValue);
        } else {
            return defValue;
        }
    }

    /**
     * 往sp中存入int类型的数据
     */
    public static void setInt(String key, int iAttr) {
        SharedPreferences sp = getSp();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt(key, iAttr);
            editor.commit();
        }
    }

    public static long getLong(String key, long defValue) {
        SharedPreferences sp = getSp();
        if (sp != null) {
            return sp.getLong(key, defValue);
        } else {
            return defValue;
        }
    }

    /**
     * 往sp中存入long类型的数据
     */
    public static void setLong(String key, long iAttr) {
        SharedPreferences sp = getSp();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putLong(key, iAttr);
            editor.commit();
        }
    }


    /**
     * float值 往SharePreference里添加一条数据
     */
    public static void setFloat(String key, float distance) {
        SharedPreferences sp = getSp();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putFloat(key, distance);
            editor.commit();
        }
    }

    /**
     * float值 获取字段对用的值
     */
    public static float getFloat(String key, float defDistance) {
        SharedPreferences sp = getSp();
        if (sp != null) {
            return sp.getFloat(key, defDistance);
        } else {
            return defDistance;
        }
    }

    /**
     * 保存实体类数据
     **/
    public static void put(String key, Object object) {
        // A null object leaves any stored value in place rather than removing it.
        if (object == null) {
            return;
        }
        try {
            // 创建字节输出流
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // 创建对象输出流，并封装字节流
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // 将对象写入字节流
            oos.writeObject(object);
            // 将字节流编码成base64的字符串
            String objectBase64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            baos.close();
            oos.close();
            setString(key, objectBase64);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Object get(String key) {
        try {
            // A missing or empty string returns null, the same result as a failed read.
            String objectBase64 = getString(key);
            if (TextUtils.isEmpty(objectBase64)) {
                return null;
            }
            byte[] base64Bytes = Base64.decode(objectBase64.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // Any failure, such as a stored class that has since changed incompatibly or can no
            // longer be found, is printed and yields null. Callers must cast the result
            // themselves.
            Object object = ois.readObject();
            bais.close();
            ois.close();
            return object;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Defaults to an empty string, which get treats as absent.
     */
    public static String getString(String key) {
        return getString(key, "");
    }

}
