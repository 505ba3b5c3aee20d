/*
 * Adds nothing to MenuCommonActivity and inherits all its behavior.
 */
package com.example.tfpc.tfpc.Activity;

import com.example.tfpc.tfpc.Utility.ActionBar.MenuCommonActivity;

public class DocumentsActivity extends MenuCommonActivity {
}
