package com.example.shuftipro_sdk;

public final class R
{
}
