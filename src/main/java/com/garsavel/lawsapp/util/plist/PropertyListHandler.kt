/*
 * Builds a tree of PropertyValue objects from the SAX events of a plist XML file. startElement
 * either opens a collection on depthStack or starts buffering text for a key or a scalar, and
 * characters appends text to that buffer. endElement turns the buffered text into a value, or pops
 * a finished collection, and attaches it through pushValueToCurrentParent. A key waits in
 * currentKey until the value or collection that follows takes it. Collections with no parent end
 * up in document.
 */
package com.garsavel.lawsapp.util.plist

import java.util.Stack
import org.xml.sax.Attributes
import org.xml.sax.helpers.DefaultHandler

class PropertyListHandler : DefaultHandler() {
    /**
     * Pairs each collection still being filled with the key it will be stored under in its parent;
     * the key is null at top level and inside arrays.
     */
    private var depthStack: Stack<Pair<String?, PropertyValue.CollectionProperty>> = Stack()

    /**
     * Gets a collection only when its closing tag arrives and the stack is empty.
     */
    private val document: MutableList<PropertyValue.CollectionProperty> = mutableListOf()

    fun getParsedDocument(): List<PropertyValue.CollectionProperty> {
        return document
    }

    /**
     * Set only while a string, integer or date element is open.
     */
    private var currentElement: ElementBuilder? = null
    private var currentKey: ElementBuilder? = null

    override fun startElement(uri: String?, localName: String?, qName: String?, attributes: Attributes?) {
        super.startElement(uri, localName, qName, attributes)
        val token = getTokenType(qName)
        when (token) {
            DictTokenType.plist   -> { /* ignore */
            }
            // The pending key is captured here and cleared, so children of the new collection
            // can't reuse it; the collection reaches its parent only at the closing tag.
            DictTokenType.dict    -> depthStack.push(currentKey?.asKey() to PropertyValue.Dictionary()).also { currentKey = null }
            DictTokenType.array   -> depthStack.push(currentKey?.asKey() to PropertyValue.Array()).also { currentKey = null }
            // Two keys in a row with no value between them throw here.
            DictTokenType.key     -> when (currentKey) {
                null -> ElementBuilder(token).also { currentKey = it }
                else -> throw IllegalStateException("previous key(${currentKey?.token}) not finished")
            }
            DictTokenType.string,
            DictTokenType.integer,
            DictTokenType.date    -> when (currentElement) {
                null -> ElementBuilder(token).also { currentElement = it }
                else -> throw IllegalStateException("previous element(${currentElement?.token}) not finished")
            }
            DictTokenType.bool_true,
            DictTokenType.bool_false -> when (val key = currentKey) {
                null -> throw IllegalStateException("key not found")
                else -> {
                    pushValueToCurrentParent(key.asKey(), PropertyValue.BoolProp(token == DictTokenType.bool_true))
                    currentKey = null
                }
            }
            // Clearing the key makes characters() drop the element's text, so the entry never
            // reaches its dictionary.
            DictTokenType.data    -> currentKey = null
            else                  -> throw IllegalStateException("unknown token $token")
        }
    }

    /**
     * A text node may arrive in several chunks, so chunks are appended. Whitespace between </key>
     * and the value tag also lands in the pending key.
     */
    override fun characters(ch: CharArray, start: Int, length: Int) {
        super.characters(ch, start, length)
        when (val elem = currentElement) {
            null -> currentKey?.addCharactersChunk(ch, start, length)
            else -> elem.addCharactersChunk(ch, start, length)
        }
    }

    override fun endElement(uri: String?, localName: String?, qName: String?) {
        super.endElement(uri, localName, qName)
        val token = getTokenType(qName)
        when (token) {
            DictTokenType.plist                  -> { /* ignore */
            }
            DictTokenType.key,
            DictTokenType.bool_false,
            DictTokenType.bool_true,
            DictTokenType.data                   -> { /* ignore */
            }
            // Uses the key captured when the collection opened, not the current one.
            DictTokenType.dict, DictTokenType.array -> {
                val currentDepthLevel = depthStack.pop()
                pushValueToCurrentParent(currentDepthLevel.first, currentDepthLevel.second)
            }
            DictTokenType.string, DictTokenType.date, DictTokenType.integer -> when (val elem = currentElement) {
                null -> throw IllegalStateException("ElementBuilder not initiated for token=$token")
                else -> {
                    if (pushValueToCurrentParent(currentKey?.asKey(), elem.asValue())) {
                        currentElement = null
                        currentKey = null
                    } else {
                        throw IllegalStateException("couldn't add $token(${elem.asValue()})")
                    }
                }
            }
            else                                 -> throw IllegalStateException("unknown token $token")
        }
    }

    /**
     * "true" and "false" are checked first because their enum names differ; "dict" maps to dict,
     * and "real" maps to unknown, which both callbacks reject.
     */
    private fun getTokenType(qName: String?) =
        when {
            "true" == qName  -> DictTokenType.bool_true
            "false" == qName -> DictTokenType.bool_false
            qName != null && DictTokenType.contains(qName) -> DictTokenType.valueOf(qName)
            else             -> DictTokenType.unknown
        }

    /**
     * An empty stack accepts only collections. A dictionary parent needs a key, and a repeated key
     * replaces the earlier value. An array parent accepts only dictionaries, so
     * <array><string>a</string></array> throws.
     */
    internal fun pushValueToCurrentParent(key: String?, propValue: PropertyValue): Boolean {
        if (depthStack.isEmpty()) {
            if (propValue is PropertyValue.CollectionProperty) {
                return document.add(propValue)
            }
            throw IllegalStateException("trying to added entry, expected collection property")
        } else {
            val parent = depthStack.peek().second
            when {
                parent is PropertyValue.Dictionary -> {
                    if (key == null)
                        throw IllegalStateException("dictionary can't contain value without key")
                    parent.dict[key] = propValue
                    return true
                }
                parent is PropertyValue.Array -> {
                    if (propValue is PropertyValue.Dictionary)
                        return parent.entries.add(propValue)
                    throw IllegalStateException("expected Dictionary value, received $propValue")
                }
                else -> return false
            }
        }
    }

    class ElementBuilder(val token: DictTokenType) {
        private val valueBuilder: StringBuilder = StringBuilder()
        fun addCharactersChunk(ch: CharArray, start: Int, length: Int) {
            valueBuilder.append(ch, start, length)
        }

        fun asKey(): String {
            if (token == DictTokenType.key) {
                // Trimming removes the whitespace that characters() adds between </key> and the
                // next tag.
                return valueBuilder.toString().trim()
            } else {
                throw IllegalStateException("only <key> token can be taken")
            }
        }

        fun asValue(): PropertyValue {
            // Text is not trimmed, so an integer "42" gives 42L while " 42" throws
            // NumberFormatException.
            val value = valueBuilder.toString()
            return when (token) {
                DictTokenType.string  -> PropertyValue.StringProp(value)
                DictTokenType.date    -> PropertyValue.DateProp(value)
                DictTokenType.integer -> PropertyValue.IntegerProp(value.toLong())
                else                  -> throw IllegalArgumentException("unsupported token <$token>")
            }
        }
    }
}
