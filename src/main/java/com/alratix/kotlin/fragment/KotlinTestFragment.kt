/*
 * Declares KotlinTestFragment as an empty class without members or behaviour.
 */
package com.alratix.kotlin.fragment

class KotlinTestFragment
