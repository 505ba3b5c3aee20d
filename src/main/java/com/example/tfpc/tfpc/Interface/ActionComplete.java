/*
 * Single-method callback that takes no arguments and returns nothing, signalled by calling
 * complete().
 */
package com.example.tfpc.tfpc.Interface;

public interface ActionComplete {

    public void complete();

}
