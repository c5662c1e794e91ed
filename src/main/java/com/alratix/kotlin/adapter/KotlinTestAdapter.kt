/*
 * Declares KotlinTestAdapter as an empty class without members or behaviour.
 */
package com.alratix.kotlin.adapter

class KotlinTestAdapter
