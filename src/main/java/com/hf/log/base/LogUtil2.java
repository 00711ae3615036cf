/*
 * Declares no members, and its private constructor prevents any instance from being created.
 */
package com.hf.log.base;

public final class LogUtil2 {
    private LogUtil2(){
    }
}
