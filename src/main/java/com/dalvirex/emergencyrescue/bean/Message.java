/*
 * An empty class that declares no fields or methods.
 */
package com.dalvirex.emergencyrescue.bean;

public class Message {
}
