package edu.melvatix.radiology.aim.template.converter.v1rv23_v2rv13;

import com.altova.CoreTypes;
import com.altova.TraceProvider;
import com.altova.functions.Core;
import com.altova.mapforce.IEnumerable;
import com.altova.mapforce.IEnumerator;
import com.altova.mapforce.IMFNode;

import java.math.BigDecimal;

// Nested lazy sequence classes that produce the attributes and child elements
// for the AIM template conversion, each working from a single source node.
class MappingAimTemplate_v1rv23_v2rv13MapToAIMTemplate_v2rv13 extends TraceProvider
{

    /**
     * Lazy content of a template element. It yields scaleType="Ordinal", then one ScaleLevel
     * element for each OrdinalLevel found under the source node.
     */
    static class seq22_join implements IEnumerable
    {
        IMFNode __sequenceSource_Anon_0;

        public seq22_join(IMFNode __sequenceSource_Anon_0)
        {
            this.__sequenceSource_Anon_0 = __sequenceSource_Anon_0;
        }

        public IEnumerator enumerator()
        {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator
        {
            public Object current()
            {
                return current;
            };
            public int position()
            {
                return pos;
            };

            /**
             * pos counts the items yielded so far. It is incremented only when an item is
             * returned, so position() is 1 after the first successful moveNext.
             */
            int pos = 0;
            int state = 1;
            Object current;
            seq22_join closure;
            public Enumerator(seq22_join closure)
            {
                this.closure = closure;
            }                      

            public boolean moveNext() throws Exception
            {
                // Each step helper either yields an item and returns true, or changes state and
                // returns false. On false the loop runs the next state, so steps that only open or
                // close an enumerator produce no item. State 0 ends the sequence, and every later
                // call then returns false.
                while (true)
                {
                    switch (state)
                    {
                        case 0: { return false; }
                        case 1: { if (moveNext_1()) return true; break; }
                        case 2: { if (moveNext_2()) return true; break; }
                        case 3: { if (moveNext_3()) return true; break; }
                        case 4: { if (moveNext_4()) return true; break; }
                    }
                }
            }

            private boolean moveNext_1() throws Exception
            {
                state = 2;
                // scaleType is fixed to "Ordinal" and not read from the source. It is yielded
                // first, so it precedes the ScaleLevel elements.
                current = Core.createAttribute(Core.createQName("scaleType",""),Core.box("Ordinal"));
                pos++;
                return true;
            }
            private boolean moveNext_2() throws Exception
            {
                state = 3;

            // Only the first CharacteristicQuantification and its first Scale are searched, so
            // OrdinalLevel elements under any later Scale or CharacteristicQuantification are not
            // mapped. This step opens the enumerator and returns false, so it yields nothing.
            filteredElements = Core.filterElements(Core.createQName("OrdinalLevel","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), (IMFNode) Core.first(Core.filterElements(Core.createQName("Scale","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), (IMFNode) Core.first(Core.filterElements(Core.createQName("CharacteristicQuantification","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), closure.__sequenceSource_Anon_0))))).enumerator();
                return false;
            }
            private boolean moveNext_3() throws Exception
            {
                // State stays at 3 while OrdinalLevel elements remain, so each call yields the
                // next ScaleLevel. Zero OrdinalLevels means no ScaleLevel elements, and the
                // sequence moves straight to state 4.
                state = 3;
                if (filteredElements.moveNext())
                {
                    // Each ScaleLevel's attributes come from a new seq23_join over the current
                    // OrdinalLevel, so they are built only when the element's content is
                    // enumerated.
                    current = Core.createElement(Core.createQName("ScaleLevel","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), new seq23_join((IMFNode)filteredElements.current())); 
                    pos++;
                    return true;
                }
                state = 4;
                return false;
            }
            private boolean moveNext_4() throws Exception
            {
                state = 0;

                // The inner enumerator is closed as soon as it is used up, not left for close().
                filteredElements.close();
                filteredElements = null;

                return false;
            }

            IEnumerator filteredElements;
            /**
             * Exceptions are swallowed here. This makes close callable before the enumerator was
             * opened or after state 4 has already closed and nulled it.
             */
            public void close()
            {
                try {
                    filteredElements.close();
                    filteredElements = null;
                }
                catch (Exception e){}
            }
        }
    }
    /**
     * Attributes of one ScaleLevel element, built from a single OrdinalLevel node: value from
     * integerValue, then valueLabel from description when present.
     */
    static class seq23_join implements IEnumerable
    {
        IMFNode __sequenceSource_Anon_7;

        public seq23_join(IMFNode __sequenceSource_Anon_7)
        {
            this.__sequenceSource_Anon_7 = __sequenceSource_Anon_7;
        }

        public IEnumerator enumerator()
        {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator
        {
            public Object current()
            {
                return current;
            };
            public int position()
            {
                return pos;
            };

            int pos = 0;
            int state = 1;
            Object current;
            seq23_join closure;
            public Enumerator(seq23_join closure)
            {
                this.closure = closure;
            }                      

            public boolean moveNext() throws Exception
            {
                while (true)
                {
                    switch (state)
                    {
                        case 0: { return false; }
                        case 1: { if (moveNext_1()) return true; break; }
                        case 2: { if (moveNext_2()) return true; break; }
                    }
                }
            }

            private boolean moveNext_1() throws Exception
            {
                state = 2;
                // The integerValue text goes through an integer parse and back to text, so the
                // value written is the parsed integer, not the source text.
                current = Core.createAttribute(Core.createQName("value",""),Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("integerValue",""), closure.__sequenceSource_Anon_7)))))));
                pos++;
                return true;
            }
            private boolean moveNext_2() throws Exception
            {
                // State is set to 0 before the check, so the sequence ends after this step whether
                // or not valueLabel is produced.
                state = 0;
                if(Core.exists((Core.filterAttributes(Core.createQName("description",""), closure.__sequenceSource_Anon_7))))
                {
                    // valueLabel is produced only when the source has a description attribute.
                    // Without one the ScaleLevel carries only value.
                    current = Core.createAttribute(Core.createQName("valueLabel",""),Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("description",""), closure.__sequenceSource_Anon_7)))));
                    pos++;
                    return true;
                }
                state = 0;
                return false;
            }

            public void close()
            {}
        }
    }
    /**
     * Content built from one source node: value, ucumString, an optional operator, then the node's
     * text.
     */
    static class seq24_join implements IEnumerable
    {
        IMFNode __sequenceSource_Anon_10;

        public seq24_join(IMFNode __sequenceSource_Anon_10)
        {
            this.__sequenceSource_Anon_10 = __sequenceSource_Anon_10;
        }

        public IEnumerator enumerator()
        {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator
        {
            public Object current()
            {
                return current;
            };
            public int position()
            {
                return pos;
            };

            int pos = 0;
            int state = 1;
            Object current;
            seq24_join closure;
            public Enumerator(seq24_join closure)
            {
                this.closure = closure;
            }                      

            public boolean moveNext() throws Exception
            {
                while (true)
                {
                    switch (state)
                    {
                        case 0: { return false; }
                        case 1: { if (moveNext_1()) return true; break; }
                        case 2: { if (moveNext_2()) return true; break; }
                        case 3: { if (moveNext_3()) return true; break; }
                        // States 4 and 5 are never set. After operator the sequence goes straight
                        // to the text content in state 6.
                        case 6: { if (moveNext_6()) return true; break; }
                    }
                }
            }

            private boolean moveNext_1() throws Exception
            {
                state = 2;
                // The value text is parsed as a double and formatted again, so the output is the
                // parsed number's rendering, not the source text.
                current = Core.createAttribute(Core.createQName("value",""),Core.box(CoreTypes.doubleToString(CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("value",""), closure.__sequenceSource_Anon_10)))))));
                pos++;
                return true;
            }
            private boolean moveNext_2() throws Exception
            {
                state = 3;
                current = Core.createAttribute(Core.createQName("ucumString",""),Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("ucumString",""), closure.__sequenceSource_Anon_10)))));
                pos++;
                return true;
            }
            private boolean moveNext_3() throws Exception
            {
                // State 6 is set before the check, so the text content follows whether or not an
                // operator attribute exists.
                state = 6;
                if(Core.exists((Core.filterAttributes(Core.createQName("operator",""), closure.__sequenceSource_Anon_10))))
                {
                    current = Core.createAttribute(Core.createQName("operator",""),Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("operator",""), closure.__sequenceSource_Anon_10)))));
                    pos++;
                    return true;
                }
                state = 6;
                return false;
            }
            private boolean moveNext_6() throws Exception
            {
                state = 0;
                // After the attributes, the text of the source node is yielded as plain string
                // content. Attribute items come first, so that the element's attributes precede
                // its content.
                current = CoreTypes.nodeToString(closure.__sequenceSource_Anon_10);
                pos++;
                return true;
            }

            public void close()
            {}
        }
    }
    /**
     * Content built from one source node: five attributes in fixed order, followed by the node's
     * text. None of these attributes is checked for presence first.
     */
    static class seq25_seq_ implements IEnumerable
    {
        IMFNode __sequenceSource_Anon_15;

        public seq25_seq_(IMFNode __sequenceSource_Anon_15)
        {
            this.__sequenceSource_Anon_15 = __sequenceSource_Anon_15;
        }

        public IEnumerator enumerator()
        {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator
        {
            public Object current()
            {
                return current;
            };
            public int position()
            {
                return pos;
            };

            int pos = 0;
            int state = 1;
            Object current;
            seq25_seq_ closure;
            public Enumerator(seq25_seq_ closure)
            {
                this.closure = closure;
            }                      

            public boolean moveNext() throws Exception
            {
                while (true)
                {
                    switch (state)
                    {
                        case 0: { return false; }
                        case 1: { if (moveNext_1()) return true; break; }
                        case 2: { if (moveNext_2()) return true; break; }
                        case 3: { if (moveNext_3()) return true; break; }
                        case 4: { if (moveNext_4()) return true; break; }
                        case 5: { if (moveNext_5()) return true; break; }
                        case 6: { if (moveNext_6()) return true; break; }
                    }
                }
            }

            private boolean moveNext_1() throws Exception
            {
                state = 2;
                // minValue and maxValue are each parsed as doubles and formatted again. The
                // operators and ucumString after them are copied as text.
                current = Core.createAttribute(Core.createQName("minValue",""),Core.box(CoreTypes.doubleToString(CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("minValue",""), closure.__sequenceSource_Anon_15)))))));
                pos++;
                return true;
            }
            private boolean moveNext_2() throws Exception
            {
                state = 3;
                current = Core.createAttribute(Core.createQName("maxValue",""),Core.box(CoreTypes.doubleToString(CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("maxValue",""), closure.__sequenceSource_Anon_15)))))));
                pos++;
                return true;
            }
            private boolean moveNext_3() throws Exception
            {
                state = 4;
                current = Core.createAttribute(Core.createQName("minOperator",""),Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("minOperator",""), closure.__sequenceSource_Anon_15)))));
                pos++;
                return true;
            }
            private boolean moveNext_4() throws Exception
            {
                state = 5;
                current = Core.createAttribute(Core.createQName("maxOperator",""),Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("maxOperator",""), closure.__sequenceSource_Anon_15)))));
                pos++;
                return true;
            }
            private boolean moveNext_5() throws Exception
            {
                state = 6;
                current = Core.createAttribute(Core.createQName("ucumString",""),Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("ucumString",""), closure.__sequenceSource_Anon_15)))));
                pos++;
                return true;
            }
            private boolean moveNext_6() throws Exception
            {
                state = 0;
                current = CoreTypes.nodeToString(closure.__sequenceSource_Anon_15);
                pos++;
                return true;
            }

            public void close()
            {}
        }
    }
    /**
     * Quantile-based content: bins, one maxValue for each Interval, then a constant minValue.
     */
    static class seq26_join implements IEnumerable
    {
        IMFNode __sequenceSource_Anon_22;

        public seq26_join(IMFNode __sequenceSource_Anon_22)
        {
            this.__sequenceSource_Anon_22 = __sequenceSource_Anon_22;
        }

        public IEnumerator enumerator()
        {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator
        {
            public Object current()
            {
                return current;
            };
            public int position()
            {
                return pos;
            };

            int pos = 0;
            int state = 1;
            Object current;
            seq26_join closure;
            public Enumerator(seq26_join closure)
            {
                this.closure = closure;
            }                      

            public boolean moveNext() throws Exception
            {
                while (true)
                {
                    switch (state)
                    {
                        case 0: { return false; }
                        case 1: { if (moveNext_1()) return true; break; }
                        case 2: { if (moveNext_2()) return true; break; }
                        case 3: { if (moveNext_3()) return true; break; }
                        case 4: { if (moveNext_4()) return true; break; }
                    }
                }
            }

            private boolean moveNext_1() throws Exception
            {
                state = 2;
                // bins is read from the first Quantile inside the first
                // CharacteristicQuantification. It is parsed as an integer and then written back
                // out, so the output holds the parsed number, not the source text.
                current = Core.createAttribute(Core.createQName("bins",""),Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("bins",""), (IMFNode) Core.first(Core.filterElements(Core.createQName("Quantile","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), (IMFNode) Core.first(Core.filterElements(Core.createQName("CharacteristicQuantification","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), closure.__sequenceSource_Anon_22)))))))))));
                pos++;
                return true;
            }
            private boolean moveNext_2() throws Exception
            {
                state = 3;

            filteredElements = Core.filterElements(Core.createQName("Interval","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), (IMFNode) Core.first(Core.filterElements(Core.createQName("CharacteristicQuantification","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), closure.__sequenceSource_Anon_22))).enumerator();
                return false;
            }
            private boolean moveNext_3() throws Exception
            {
                state = 3;
                // One maxValue attribute is yielded for each Interval element of the first
                // CharacteristicQuantification. Two Intervals give two maxValue items, and none
                // gives no maxValue.
                if (filteredElements.moveNext())
                {
                    current = Core.createAttribute(Core.createQName("maxValue",""),Core.box(CoreTypes.doubleToString(CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("maxValue",""), (IMFNode) filteredElements.current())))))));
                    pos++;
                    return true;
                }
                state = 4;
                return false;
            }
            private boolean moveNext_4() throws Exception
            {
                state = 0;

                filteredElements.close();
                filteredElements = null;

                // minValue is always the constant 1 and is not read from the source. It comes
                // after all maxValue attributes because the Interval enumerator must be used up
                // and closed before this state is reached.
                current = Core.createAttribute(Core.createQName("minValue",""),Core.box(CoreTypes.doubleToString(CoreTypes.decimalToDouble(new BigDecimal("1")))));
                pos++;
                return true;
            }

            IEnumerator filteredElements;
            public void close()
            {
                try {
                    filteredElements.close();
                    filteredElements = null;
                }
                catch (Exception e){}
            }
        }
    }
    /**
     * Code attributes of one source node. The first three are read without a presence check, and
     * the last is optional.
     */
    static class seq27_join implements IEnumerable
    {
        IMFNode __sequenceSource_Anon_24;

        public seq27_join(IMFNode __sequenceSource_Anon_24)
        {
            this.__sequenceSource_Anon_24 = __sequenceSource_Anon_24;
        }

        public IEnumerator enumerator()
        {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator
        {
            public Object current()
            {
                return current;
            };
            public int position()
            {
                return pos;
            };

            int pos = 0;
            int state = 1;
            Object current;
            seq27_join closure;
            public Enumerator(seq27_join closure)
            {
                this.closure = closure;
            }                      

            public boolean moveNext() throws Exception
            {
                while (true)
                {
                    switch (state)
                    {
                        case 0: { return false; }
                        case 1: { if (moveNext_1()) return true; break; }
                        case 2: { if (moveNext_2()) return true; break; }
                        case 3: { if (moveNext_3()) return true; break; }
                        case 4: { if (moveNext_4()) return true; break; }
                    }
                }
            }

            private boolean moveNext_1() throws Exception
            {
                state = 2;
                current = Core.createAttribute(Core.createQName("codeValue",""),Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("codeValue",""), closure.__sequenceSource_Anon_24)))));
                pos++;
                return true;
            }
            private boolean moveNext_2() throws Exception
            {
                state = 3;
                current = Core.createAttribute(Core.createQName("codeMeaning",""),Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("codeMeaning",""), closure.__sequenceSource_Anon_24)))));
                pos++;
                return true;
            }
            private boolean moveNext_3() throws Exception
            {
                state = 4;
                current = Core.createAttribute(Core.createQName("codingSchemeDesignator",""),Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("codingSchemeDesignator",""), closure.__sequenceSource_Anon_24)))));
                pos++;
                return true;
            }
            private boolean moveNext_4() throws Exception
            {
                state = 0;
                // codingSchemeVersion is the only optional attribute here. It is yielded only when
                // present, and nothing is emitted when it is absent.
                if(Core.exists((Core.filterAttributes(Core.createQName("codingSchemeVersion",""), closure.__sequenceSource_Anon_24))))
                {
                    current = Core.createAttribute(Core.createQName("codingSchemeVersion",""),Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("codingSchemeVersion",""), closure.__sequenceSource_Anon_24)))));
                    pos++;
                    return true;
                }
                state = 0;
                return false;
            }

            public void close()
            {}
        }
    }
    /**
     * Copies the attributes and then the children of the source node's first QuestionType element.
     */
    static class seq28_join implements IEnumerable
    {
        IMFNode __sequenceSource_Anon_64;

        public seq28_join(IMFNode __sequenceSource_Anon_64)
        {
            this.__sequenceSource_Anon_64 = __sequenceSource_Anon_64;
        }

        public IEnumerator enumerator()
        {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator
        {
            public Object current()
            {
                return current;
            };
            public int position()
            {
                return pos;
            };

            int pos = 0;
            int state = 1;
            Object current;
            seq28_join closure;
            public Enumerator(seq28_join closure)
            {
                this.closure = closure;
            }                      

            public boolean moveNext() throws Exception
            {
                while (true)
                {
                    switch (state)
                    {
                        case 0: { return false; }
                        case 1: { if (moveNext_1()) return true; break; }
                        case 2: { if (moveNext_2()) return true; break; }
                        case 3: { if (moveNext_3()) return true; break; }
                        case 5: { if (moveNext_5()) return true; break; }
                        case 6: { if (moveNext_6()) return true; break; }
                    }
                }
            }

            private boolean moveNext_1() throws Exception
            {
                state = 2;

            // Only the first QuestionType element is used. Its attributes are passed through
            // unchanged as items of this sequence.
            attributes = Core.selectAttributes((IMFNode) Core.first(Core.filterElements(Core.createQName("QuestionType","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), closure.__sequenceSource_Anon_64))).enumerator();
                return false;
            }
            private boolean moveNext_2() throws Exception
            {
                state = 2;
                if (attributes.moveNext())
                {
                    current = attributes.current();
                    pos++;
                    return true;
                }
                state = 3;
                return false;
            }
            private boolean moveNext_3() throws Exception
            {
                // State 4 is never used. The attribute enumerator is closed before the children
                // are opened, so attributes are always yielded ahead of child nodes.
                state = 5;

                attributes.close();
                attributes = null;

            // The children of the same first QuestionType are passed through after its attributes.
            // Together these steps copy that element's attributes and children into the output.
            children = Core.selectChildren((IMFNode) Core.first(Core.filterElements(Core.createQName("QuestionType","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), closure.__sequenceSource_Anon_64))).enumerator();
                return false;
            }
            private boolean moveNext_5() throws Exception
            {
                state = 5;
                if (children.moveNext())
                {
                    current = children.current();
                    pos++;
                    return true;
                }
                state = 6;
                return false;
            }
            private boolean moveNext_6() throws Exception
            {
                state = 0;

                children.close();
                children = null;

                return false;
            }

            IEnumerator attributes;
            IEnumerator children;
            /**
             * Exceptions are swallowed, including the one raised when an enumerator has already
             * been closed and nulled by a finished step.
             */
            public void close()
            {
                try {
                    attributes.close();
                    attributes = null;
                    children.close();
                    children = null;
                }
                catch (Exception e){}
            }
        }
    }
}
