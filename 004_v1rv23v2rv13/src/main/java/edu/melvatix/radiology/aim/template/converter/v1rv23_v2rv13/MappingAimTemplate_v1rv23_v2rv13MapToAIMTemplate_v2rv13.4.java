package edu.melvatix.radiology.aim.template.converter.v1rv23_v2rv13;

import com.altova.CoreTypes;
import com.altova.TraceProvider;
import com.altova.functions.Core;
import com.altova.functions.Lang;
import com.altova.functions.RuntimeContext;
import com.altova.mapforce.IEnumerable;
import com.altova.mapforce.IEnumerator;
import com.altova.mapforce.IMFNode;

import java.math.BigDecimal;

// Mapping that converts AIM template documents from v1 rev 23 to v2 rev 13.
class MappingAimTemplate_v1rv23_v2rv13MapToAIMTemplate_v2rv13 extends TraceProvider
{

    /**
     * Yields every attribute and then every child node of the first QuestionType element under
     * var1_current. A QuestionType built from this sequence therefore gets its attributes ahead of
     * its children.
     */
    static class seq13_join implements IEnumerable
    {
        IMFNode var1_current;

        public seq13_join(IMFNode var1_current)
        {
            this.var1_current = var1_current;
        }

        public IEnumerator enumerator()
        {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator
        {

            public Enumerator(seq13_join closure)
            {
                this.closure = closure;
            }

            public Object current()
            {
                return current;
            }

            public int position()
            {
                return pos;
            }

            /**
             * Each moveNext_N sets the next state before doing its work. A false return means go
             * on to the next step without an item. A true return means current holds a new item.
             * State 0 ends the sequence, and later calls keep returning false.
             */
            public boolean moveNext() throws Exception
            {
                do
                {
                    if(state == 0)
                        return false;
                    switch(state)
                    {
                    case 1:
                        if(moveNext_1())
                            return true;
                        break;

                    case 2:
                        if(moveNext_2())
                            return true;
                        break;

                    case 3:
                        if(moveNext_3())
                            return true;
                        break;

                    case 5:
                        if(moveNext_5())
                            return true;
                        break;

                    case 6:
                        if(moveNext_6())
                            return true;
                        break;
                    }
                } while(true);
            }

            private boolean moveNext_1() throws Exception
            {
                // The state advances before the enumerator is opened, so the next pass runs the
                // attribute loop.
                state = 2;
                var2_select_attributes = Core.selectAttributes((IMFNode)Core.first(Core.filterElements(Core.createQName("QuestionType", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), closure.var1_current))).enumerator();
                return false;
            }

            private boolean moveNext_2() throws Exception
            {
                // The step stays in state 2 until the attributes run out.
                state = 2;
                if(!var2_select_attributes.moveNext())
                {
                    state = 3;
                    return false;
                } else
                {
                    current = var2_select_attributes.current();
                    pos++;
                    return true;
                }
            }

            private boolean moveNext_3() throws Exception
            {
                // The attribute enumerator is released before the child enumerator is opened, so
                // only one is held at a time. QuestionType is looked up again here rather than
                // reused from step 1.
                state = 5;
                var2_select_attributes.close();
                var2_select_attributes = null;
                var3_select_children = Core.selectChildren((IMFNode)Core.first(Core.filterElements(Core.createQName("QuestionType", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), closure.var1_current))).enumerator();
                return false;
            }

            private boolean moveNext_5() throws Exception
            {
                state = 5;
                if(!var3_select_children.moveNext())
                {
                    state = 6;
                    return false;
                } else
                {
                    current = var3_select_children.current();
                    pos++;
                    return true;
                }
            }

            private boolean moveNext_6() throws Exception
            {
                // After the last child nothing more is yielded.
                state = 0;
                var3_select_children.close();
                var3_select_children = null;
                return false;
            }

            /**
             * Any exception raised while releasing is ignored, so close itself never throws.
             */
            public void close()
            {
                try
                {
                    var2_select_attributes.close();
                    var2_select_attributes = null;
                    var3_select_children.close();
                    var3_select_children = null;
                }
                catch(Exception e) { }
            }

            int pos = 0;
            int state = 1;
            Object current;
            seq13_join closure;
            IEnumerator var2_select_attributes;
            IEnumerator var3_select_children;
        }

    }

    /**
     * This is the content of a new AnatomicEntity: the annotatorConfidence attribute first, then
     * one rebuilt AnatomicEntityCharacteristic per source characteristic. var3_l0 is passed down
     * so each characteristic can draw its generated id from it.
     */
    static class seq14_join implements IEnumerable
    {
        IMFNode var1_current;
        RuntimeContext var3_l0;

        public seq14_join(IMFNode var1_current, RuntimeContext var3_l0)
        {
            this.var1_current = var1_current;
            this.var3_l0 = var3_l0;
        }

        public IEnumerator enumerator()
        {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator
        {

            public Enumerator(seq14_join closure)
            {
                this.closure = closure;
            }

            public Object current()
            {
                return current;
            }

            public int position()
            {
                return pos;
            }

            public boolean moveNext() throws Exception
            {
                do
                {
                    if(state == 0)
                        return false;
                    switch(state)
                    {
                    case 1:
                        if(moveNext_1())
                            return true;
                        break;

                    case 2:
                        if(moveNext_2())
                            return true;
                        break;

                    case 3:
                        if(moveNext_3())
                            return true;
                        break;

                    case 4:
                        if(moveNext_4())
                            return true;
                        break;
                    }
                } while(true);
            }

            private boolean moveNext_1() throws Exception
            {
                state = 2;
                // The value is read from the first AnatomicEntity under var1_current and passed
                // through parseBoolean and booleanToString. The output therefore carries
                // booleanToString's spelling, not the source text.
                current = Core.createAttribute(Core.createQName("annotatorConfidence", ""), Core.box(CoreTypes.booleanToString(CoreTypes.parseBoolean(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("annotatorConfidence", ""), (IMFNode)Core.first(Core.filterElements(Core.createQName("AnatomicEntity", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), closure.var1_current)))))))));
                pos++;
                return true;
            }

            private boolean moveNext_2() throws Exception
            {
                state = 3;
                var2_filter_elements_qname = Core.filterElements(Core.createQName("AnatomicEntityCharacteristic", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), (IMFNode)Core.first(Core.filterElements(Core.createQName("AnatomicEntity", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), closure.var1_current))).enumerator();
                return false;
            }

            private boolean moveNext_3() throws Exception
            {
                state = 3;
                if(!var2_filter_elements_qname.moveNext())
                {
                    state = 4;
                    return false;
                } else
                {
                    // Each characteristic's content is wrapped in a SequenceCache. The same object
                    // is then probed and used as the element content.
                    var4_value = new Core.SequenceCache(new seq15_join((IMFNode)var2_filter_elements_qname.current(), closure.var3_l0));
                    // The returned flag is unused. Only the effect of enumerating the cached
                    // sequence is wanted.
                    Core.exists(var4_value);
                    current = Core.createElement(Core.createQName("AnatomicEntityCharacteristic", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), var4_value);
                    pos++;
                    return true;
                }
            }

            private boolean moveNext_4() throws Exception
            {
                // The final step releases the characteristic enumerator and yields nothing.
                state = 0;
                var2_filter_elements_qname.close();
                var2_filter_elements_qname = null;
                return false;
            }

            public void close()
            {
                try
                {
                    var2_filter_elements_qname.close();
                    var2_filter_elements_qname = null;
                }
                catch(Exception e) { }
            }

            int pos = 0;
            int state = 1;
            Object current;
            seq14_join closure;
            IEnumerator var2_filter_elements_qname;
            IEnumerable var4_value;
        }

    }

    /**
     * This is the content of one AnatomicEntityCharacteristic, in this order: fixed attributes,
     * optional attributes, a generated id, annotatorConfidence, AllowedTerm children, and an
     * optional QuestionType. All attributes come before the first element, so any new attribute
     * step belongs before state 17.
     */
    static class seq15_join implements IEnumerable
    {
        IMFNode var1_current;
        RuntimeContext var2_l0;

        public seq15_join(IMFNode var1_current, RuntimeContext var2_l0)
        {
            this.var1_current = var1_current;
            this.var2_l0 = var2_l0;
        }

        public IEnumerator enumerator()
        {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator
        {

            public Enumerator(seq15_join closure)
            {
                this.closure = closure;
            }

            public Object current()
            {
                return current;
            }

            public int position()
            {
                return pos;
            }

            public boolean moveNext() throws Exception
            {
                do
                {
                    if(state == 0)
                        return false;
                    switch(state)
                    {
                    case 1:
                        if(moveNext_1())
                            return true;
                        break;

                    case 2:
                        if(moveNext_2())
                            return true;
                        break;

                    case 3:
                        if(moveNext_3())
                            return true;
                        break;

                    case 4:
                        if(moveNext_4())
                            return true;
                        break;

                    case 5:
                        if(moveNext_5())
                            return true;
                        break;

                    case 6:
                        if(moveNext_6())
                            return true;
                        break;

                    case 9:
                        if(moveNext_9())
                            return true;
                        break;

                    case 12:
                        if(moveNext_12())
                            return true;
                        break;

                    case 15:
                        if(moveNext_15())
                            return true;
                        break;

                    case 16:
                        if(moveNext_16())
                            return true;
                        break;

                    case 17:
                        if(moveNext_17())
                            return true;
                        break;

                    case 18:
                        if(moveNext_18())
                            return true;
                        break;

                    case 19:
                        if(moveNext_19())
                            return true;
                        break;
                    }
                } while(true);
            }

            private boolean moveNext_1() throws Exception
            {
                state = 2;
                // The label is copied as plain text without parsing.
                current = Core.createAttribute(Core.createQName("label", ""), Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("label", ""), closure.var1_current)))));
                pos++;
                return true;
            }

            private boolean moveNext_2() throws Exception
            {
                state = 3;
                // Cardinalities go through decimal and then integer, so text such as "3.0" is
                // written as "3".
                current = Core.createAttribute(Core.createQName("minCardinality", ""), Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(CoreTypes.parseDecimal(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("minCardinality", ""), closure.var1_current))))))));
                pos++;
                return true;
            }

            private boolean moveNext_3() throws Exception
            {
                state = 4;
                current = Core.createAttribute(Core.createQName("maxCardinality", ""), Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(CoreTypes.parseDecimal(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("maxCardinality", ""), closure.var1_current))))))));
                pos++;
                return true;
            }

            private boolean moveNext_4() throws Exception
            {
                state = 5;
                // Unlike the cardinalities, itemNumber is parsed directly as an integer.
                current = Core.createAttribute(Core.createQName("itemNumber", ""), Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("itemNumber", ""), closure.var1_current)))))));
                pos++;
                return true;
            }

            private boolean moveNext_5() throws Exception
            {
                state = 6;
                // This is re-serialized through parseBoolean and booleanToString, the same as
                // annotatorConfidence.
                current = Core.createAttribute(Core.createQName("shouldDisplay", ""), Core.box(CoreTypes.booleanToString(CoreTypes.parseBoolean(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("shouldDisplay", ""), closure.var1_current)))))));
                pos++;
                return true;
            }

            private boolean moveNext_6() throws Exception
            {
                state = 9;
                // This attribute is optional. When it is absent, the step yields nothing and moves
                // on to state 9. State numbers skipped in the switch (7, 8, 10 and so on) are
                // never assigned.
                if(!Core.exists(Core.filterAttributes(Core.createQName("explanatoryText", ""), closure.var1_current)))
                {
                    state = 9;
                    return false;
                } else
                {
                    current = Core.createAttribute(Core.createQName("explanatoryText", ""), Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("explanatoryText", ""), closure.var1_current)))));
                    pos++;
                    return true;
                }
            }

            private boolean moveNext_9() throws Exception
            {
                state = 12;
                // authors is optional and handled the same way. When it is missing, the step goes
                // straight to state 12.
                if(!Core.exists(Core.filterAttributes(Core.createQName("authors", ""), closure.var1_current)))
                {
                    state = 12;
                    return false;
                } else
                {
                    current = Core.createAttribute(Core.createQName("authors", ""), Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("authors", ""), closure.var1_current)))));
                    pos++;
                    return true;
                }
            }

            private boolean moveNext_12() throws Exception
            {
                state = 15;
                // groupLabel is optional and handled the same way. When it is missing, the step
                // goes straight to state 15.
                if(!Core.exists(Core.filterAttributes(Core.createQName("groupLabel", ""), closure.var1_current)))
                {
                    state = 15;
                    return false;
                } else
                {
                    current = Core.createAttribute(Core.createQName("groupLabel", ""), Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("groupLabel", ""), closure.var1_current)))));
                    pos++;
                    return true;
                }
            }

            private boolean moveNext_15() throws Exception
            {
                state = 16;
                // A new seq16_auto_number is built for every characteristic, so each one gets its
                // own id attribute, and only its first item is taken.
                current = (IMFNode)Core.first(new seq16_auto_number(closure.var2_l0));
                pos++;
                return true;
            }

            private boolean moveNext_16() throws Exception
            {
                state = 17;
                // This reads annotatorConfidence from the characteristic itself, not from the
                // enclosing AnatomicEntity.
                current = Core.createAttribute(Core.createQName("annotatorConfidence", ""), Core.box(CoreTypes.booleanToString(CoreTypes.parseBoolean(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("annotatorConfidence", ""), closure.var1_current)))))));
                pos++;
                return true;
            }

            private boolean moveNext_17() throws Exception
            {
                state = 18;
                // This step only opens the enumerator. The AllowedTerm loop runs in state 18.
                var3_filter_elements_qname = Core.filterElements(Core.createQName("AllowedTerm", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), closure.var1_current).enumerator();
                return false;
            }

            private boolean moveNext_18() throws Exception
            {
                state = 18;
                if(!var3_filter_elements_qname.moveNext())
                {
                    state = 19;
                    return false;
                } else
                {
                    // Each AllowedTerm is rebuilt from its own source node by seq17_join, in
                    // source order.
                    current = Core.createElement(Core.createQName("AllowedTerm", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), new seq17_join((IMFNode)var3_filter_elements_qname.current()));
                    pos++;
                    return true;
                }
            }

            private boolean moveNext_19() throws Exception
            {
                // State 0 is set first, so this is the last step whether or not a QuestionType is
                // produced.
                state = 0;
                var3_filter_elements_qname.close();
                var3_filter_elements_qname = null;
                if(!Core.exists(Core.filterElements(Core.createQName("QuestionType", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), closure.var1_current)))
                {
                    state = 0;
                    return false;
                } else
                {
                    // seq28_join receives the whole characteristic node, not the QuestionType
                    // element found above.
                    current = Core.createElement(Core.createQName("QuestionType", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), new seq28_join(closure.var1_current));
                    pos++;
                    return true;
                }
            }

            public void close()
            {
                try
                {
                    var3_filter_elements_qname.close();
                    var3_filter_elements_qname = null;
                }
                catch(Exception e) { }
            }

            int pos = 0;
            int state = 1;
            Object current;
            seq15_join closure;
            IEnumerator var3_filter_elements_qname;
        }

    }

    // Yields a single "id" attribute of the form 2.25.<a>.<b>.<c> built from auto-numbered parts.
    static class seq16_auto_number implements IEnumerable
    {
        RuntimeContext var1_l0;

        public seq16_auto_number(RuntimeContext var1_l0)
        {
            this.var1_l0 = var1_l0;
        }

        public IEnumerator enumerator()
        {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator
        {

            public Enumerator(seq16_auto_number closure)
            {
                this.closure = closure;
            }

            public Object current()
            {
                return current;
            }

            public int position()
            {
                return pos;
            }

            public boolean moveNext() throws Exception
            {
                do
                {
                    if(state == 0)
                        return false;
                    if(state == 1 && moveNext_1())
                        return true;
                } while(true);
            }

            /**
             * State is set to 0 before any work, so this enumerator yields exactly one item and
             * then ends.
             */
            private boolean moveNext_1() throws Exception
            {
                state = 0;
                // The a1 start value is the current millisecond (0 to 999) times 7760310000 plus a
                // random fraction, truncated to an integer. For example, millisecond 250 and
                // random 0.5 give 250 × 7760310000.5 = 1940077500125. The next argument is the
                // millisecond again, so at millisecond 0 both numbers are 0. Each Lang.now() call
                // is separate, so the two readings can come from different instants.
                var2_auto_number = Core.autoNumber(closure.var1_l0, "a1", CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()), Core.add(new BigDecimal("7760310000"), CoreTypes.doubleToDecimal(Lang.random()))))), CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))), "");
                // The b1 counter follows the same pattern with 2314567770. Millisecond 250 and
                // random 0.5 give 578641942625.
                var3_auto_number = Core.autoNumber(closure.var1_l0, "b1", CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()), Core.add(new BigDecimal("2314567770"), CoreTypes.doubleToDecimal(Lang.random()))))), CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))), "");
                // The c1 counter uses the second of the minute (0 to 59) instead of the
                // millisecond. Second 10 and random 0.5 give 10 × 4534077333.5 = 45340773335, and
                // second 0 makes both numbers 0.
                var4_auto_number = Core.autoNumber(closure.var1_l0, "c1", CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(CoreTypes.integerToDecimal(CoreTypes.longToInteger(CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())))), Core.add(new BigDecimal("4534077333"), CoreTypes.doubleToDecimal(Lang.random()))))), CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())), "");
                // The three counter values are joined with dots after "2.25.". If the counters
                // returned the example values above, the result would be
                // "2.25.1940077500125.578641942625.45340773335".
                current = Core.createAttribute(Core.createQName("id", ""), Core.box(Core.concat(Core.concat(Core.concat(Core.concat(Core.concat("2.25.", CoreTypes.integerToString(CoreTypes.longToInteger(var2_auto_number))), "."), CoreTypes.integerToString(CoreTypes.longToInteger(var3_auto_number))), "."), CoreTypes.integerToString(CoreTypes.longToInteger(var4_auto_number)))));
                pos++;
                return true;
            }

            public void close()
            {
            }

            int pos = 0;
            int state = 1;
            Object current;
            seq16_auto_number closure;
            long var2_auto_number;
            long var3_auto_number;
            long var4_auto_number;
        }

    }

}
