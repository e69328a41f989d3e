/*
 * Declares one hook for injecting dependencies into a `MainActivity`.
 */
package com.garsavel.lawsapp;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
