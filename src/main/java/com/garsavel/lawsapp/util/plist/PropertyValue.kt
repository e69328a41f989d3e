/*
 * Models parsed plist values as a closed hierarchy: scalar values keep their text, number or flag.
 * Dictionary and Array are mutable collections the handler fills in place, and arrays hold only
 * dictionaries.
 */
package com.garsavel.lawsapp.util.plist

sealed class PropertyValue {
    data class StringProp(val value: String) : PropertyValue()
    data class IntegerProp(val value: Long) : PropertyValue()
    data class DateProp(val value: String) : PropertyValue()
    data class BoolProp(val value: Boolean) : PropertyValue()
    class EmptyValue : PropertyValue()
    abstract class CollectionProperty : PropertyValue()
    data class Dictionary(val dict: MutableMap<String, PropertyValue> = HashMap()) : CollectionProperty()
    data class Array(val entries: MutableList<Dictionary> = mutableListOf()) : CollectionProperty()
}
