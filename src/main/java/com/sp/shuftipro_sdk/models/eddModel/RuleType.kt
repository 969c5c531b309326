/*
 * Names four rule actions: hide, show, jump and skip.
 */
package com.sp.shuftipro_sdk.models.eddModel

enum class RuleType {
    HIDE, SHOW, JUMP, SKIP
}
