/*
 * Empty class with no ids; binding names live in DataBinderMapperImpl.
 */
package com.example.shuftipro_sdk;

public class BR
{
}
