/*
 * Empty class with no members; an instance carries only its type.
 */
package com.fentebex.core.eventbus;

public class RefreshProductBusBean {}
