/*
 * Keeps the current User in memory behind synchronized methods and mirrors it to
 * SharedPreferences. The constructor reads and parses the stored JSON, saveUser and persist write
 * it, and logout clears it. Each change of login state is also passed to Api: addUserInfoToHeader
 * after a restore or save, and delUserInfoToHeader on logout.
 */
package com.taldetix.dissemination.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.taldetix.dissemination.MApplication;
import com.taldetix.dissemination.model.bean.User;
import com.taldetix.dissemination.model.file.UserCache;
import com.taldetix.dissemination.model.network.Api;

/**
 * Holds the logged-in user, one shared instance. It is kept as Gson JSON in the SharedPreferences
 * file "user" and restored on first use, when its identity is put back on every request.
 */
public class UserManager {
    public static final int ROLE_GUEST = 0;

    private static final String PREFS = "user";
    private static final String KEY_USER = "user";

    /**
     * The holder class is loaded, and the stored user read, only on the first getInstance call.
     */
    private static class SingletonHolder {
        private static final UserManager INSTANCE = new UserManager();
    }

    public static UserManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private final Gson gson = new Gson();
    private User user;

    private UserManager() {
        String json = prefs().getString(KEY_USER, null);
        if (!TextUtils.isEmpty(json)) {
            // A stored value Gson cannot parse leaves user null, so the app starts logged out
            // instead of failing.
            try {
                user = gson.fromJson(json, User.class);
            } catch (RuntimeException e) {
                user = null;
            }
        }
        if (user != null) {
            Api.getInstance().addUserInfoToHeader(user);
        }
    }

    private SharedPreferences prefs() {
        return MApplication.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public synchronized boolean isLogin() {
        return user != null;
    }

    public synchronized User getUser() {
        return user;
    }

    /**
     * The role of the logged-in user (1 user, 2 lawyer); ROLE_GUEST when nobody is logged in.
     */
    public synchronized int getUserRole() {
        return user == null ? ROLE_GUEST : user.getRole();
    }

    public synchronized void saveUser(User user) {
        // user is dereferenced below, so it must not be null; logout is the way to clear the
        // session.
        this.user = user;
        persist();
        Api.getInstance().addUserInfoToHeader(user);
        // A null head URL is saved as an empty string.
        UserCache.getInstance().saveUserFace(user.getPhone(), user.getHeadurl() == null ? "" : user.getHeadurl());
    }

    /**
     * Writes the shared instance again, so changes made to it in place survive a restart.
     */
    public synchronized void persist() {
        // With nobody logged in there is nothing to write; the stored entry is removed only by
        // logout.
        if (user == null) return;
        // apply writes in the background, so the method returns before the file is updated.
        prefs().edit().putString(KEY_USER, gson.toJson(user)).apply();
    }

    public synchronized void logout() {
        user = null;
        prefs().edit().remove(KEY_USER).apply();
        Api.getInstance().delUserInfoToHeader();
    }
}
