package com.example.libphonenumber_plugin;

public final class R
{
}
