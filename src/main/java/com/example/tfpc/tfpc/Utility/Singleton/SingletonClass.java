/*
 * Two fixed shared instances each hold one ActionComplete callback. setLoginFunction replaces any
 * earlier callback on that instance, and ActionComplete() runs it. When no callback is set,
 * ActionComplete() does nothing.
 */
package com.example.tfpc.tfpc.Utility.Singleton;

import com.example.tfpc.tfpc.Interface.ActionComplete;

public class SingletonClass {

    private static SingletonClass loginFunction = new SingletonClass();
    private static SingletonClass profileRefresh = new SingletonClass();
    private ActionComplete actionComplete;

    public static SingletonClass getLoginFunction() {
        return loginFunction;
    }

    public static SingletonClass getProfileList() {
        return profileRefresh;
    }

    public void setLoginFunction(ActionComplete complete) {
        this.actionComplete = complete;
    }

    public void ActionComplete() {
        if (actionComplete != null) {
            actionComplete.complete();
        }
    }
}
