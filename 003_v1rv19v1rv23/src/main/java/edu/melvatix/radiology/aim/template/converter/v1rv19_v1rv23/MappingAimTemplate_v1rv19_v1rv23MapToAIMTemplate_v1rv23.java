/*
 * Converts an XML template document from one schema form to another by building the output tree
 * lazily from nested pull-based sequences. The run methods load the source into a DOM, wrap it as
 * a node and hand a TemplateContainerSequence to MFDOMWriter, which pulls items level by level;
 * element content is itself another IEnumerable, enumerated only when the writer reaches it. Each
 * enumerator is a small state machine: moveNext loops over a switch on state, each step sets the
 * next state as its first action, returns true after placing an item in current, and state 0 ends
 * the sequence. A RuntimeContext created by the outermost enumerator is shared with the UID
 * generator and disposed on close. Enumerators that walk child elements hold an inner enumerator
 * that is closed and nulled once it is exhausted.
 */
package edu.melvatix.radiology.aim.template.converter.v1rv19_v1rv23;

import com.altova.CoreTypes;
import com.altova.functions.Core;
import com.altova.functions.Lang;
import com.altova.mapforce.IMFNode;

import java.math.BigDecimal;

/**
 * Top-level mapping object; it extends TraceProvider so that the file-based run can report its
 * Loading and Saving progress through writeTrace.
 */
class MappingAimTemplate_v1rv19_v1rv23MapToAIMTemplate_v1rv23 extends com.altova.TraceProvider
{
    /**
     * When true, which is the default, the stream-based run closes the source right after loading
     * it and closes both source and target after saving. When false, that run leaves both streams
     * open for the caller to close.
     */
    private boolean runDoesCloseAll = true;
    
    /**
     * Read only inside run(Input, Output), so a change takes effect on the next call of that
     * method and has no effect on a run already under way.
     */
    public void setCloseObjectsAfterRun(boolean c) {
        runDoesCloseAll = c;
    }
    public boolean getCloseObjectsAfterRun() {
        return runDoesCloseAll;
    }
    

    /**
     * Outermost sequence. Each enumeration yields exactly one TemplateContainer element whose
     * content is a TemplateContainerContent over the same source node. The element is produced
     * even when the source holds no TemplateContainer child; its content then stops after the
     * schemaLocation attribute.
     */
    static class TemplateContainerSequence implements com.altova.mapforce.IEnumerable
    {
        /**
         * Document-level node of the source. The content sequences search beneath it for
         * TemplateContainer children; it is not itself a TemplateContainer.
         */
        IMFNode sourceNode;
        
        public TemplateContainerSequence(IMFNode sourceNode) {
            this.sourceNode = sourceNode;
        }
    
        public com.altova.mapforce.IEnumerator enumerator()
        {
            return new Enumerator(this);
        }

        /**
         * One-shot enumerator. The initial state 2 runs the single step, which sets state 0 before
         * yielding, so the first moveNext returns true and every later call returns false.
         */
        public static class Enumerator implements com.altova.mapforce.IEnumerator
        {
            /**
             * pos counts the items yielded so far and is what position() reports, so it equals 1
             * after the first item. state selects the next step, and 0 means the sequence has
             * finished.
             */
            int pos = 0;
            int state = 2;
            Object current;
            TemplateContainerSequence owner;
            
            /**
             * Created in moveNext_2 and handed down to the content sequence, which passes it on to
             * UidGenerator; close disposes it, so it lives exactly as long as this enumerator.
             */
            com.altova.functions.RuntimeContext runtimeContext;
            /**
             * The content sequence, wrapped in Core.SequenceCache, that becomes the children of
             * the single TemplateContainer element.
             */
            com.altova.mapforce.IEnumerable containerContent;
        
            public Enumerator(TemplateContainerSequence owner)
            {
                this.owner = owner;
            }
        
            /**
             * Returns the item from the last moveNext that returned true; before the first
             * successful call it is null.
             */
            public Object current()
            {
                return current;
            }
        
            public int position()
            {
                return pos;
            }
            
            /**
             * Dispatch loop. A step that returns false has already moved state on, so the loop
             * re-dispatches within the same call; only state 0 makes moveNext return false to its
             * caller.
             */
            public boolean moveNext()
                throws Exception
            {
                while (true)
                {
                    if (state == 0) return false;
                    
                    switch (state)
                    {
                        case 2:
                            if (moveNext_2()) return true;
                            break;
                    }
                    
                }
            }

            /**
             * Sets state 0 first so that any later moveNext ends the sequence. It then builds a
             * fresh RuntimeContext, the cached content over the source node and a
             * TemplateContainer element in the target namespace, and yields that element as
             * position 1.
             */
            private boolean moveNext_2()
                throws Exception
            {
                state = 0;
                
                runtimeContext = com.altova.functions.RuntimeContext.construct();
                containerContent = new com.altova.functions.Core.SequenceCache(new TemplateContainerContent(owner.sourceNode, runtimeContext));
                com.altova.functions.Core.exists(containerContent);
                current = com.altova.functions.Core.createElement(com.altova.functions.Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), containerContent);
                pos += 1;
                return true;
            }
            
            /**
             * Releases the runtime context created by moveNext_2. Any exception thrown by dispose
             * is swallowed by the empty catch, so close does not propagate failures.
             */
            @Override
            public void close() {
                try {
                    com.altova.functions.RuntimeContext.dispose(runtimeContext);
                } catch (Exception ex) {}
                
            }
        }
    }

    
    /**
     * Children of the output TemplateContainer, in this order: xsi:schemaLocation, name, version,
     * description, a generated uid, an optional authors, an optional creationDate, then one
     * Template element per source Template. Attribute values are read from the first source
     * TemplateContainer under the source node, and a second container would be ignored.
     */
    static class TemplateContainerContent implements com.altova.mapforce.IEnumerable
    {
        IMFNode sourceNode;
        /**
         * Shared context received from TemplateContainerSequence. It is forwarded to UidGenerator
         * so that the named auto-numbers used for the uid are kept in that one context.
         */
        com.altova.functions.RuntimeContext runtimeContext;
        
        public TemplateContainerContent(IMFNode sourceNode, com.altova.functions.RuntimeContext runtimeContext) {
            this.sourceNode = sourceNode;
            this.runtimeContext = runtimeContext;
        }
    
        public com.altova.mapforce.IEnumerator enumerator()
        {
            return new Enumerator(this);
        }

        /**
         * State flow: 1, 2, 4, 5, 6, 7, 10, 13, then 14 repeated once per Template, then 15 and
         * finally 0. The case labels, not the method suffixes, decide which step runs, so any new
         * step needs both a state number and a matching case.
         */
        public static class Enumerator implements com.altova.mapforce.IEnumerator
        {
            int pos = 0;
            int state = 1;
            Object current;
            TemplateContainerContent owner;
            
            /**
             * Inner enumerator over the source Template elements. It is opened in state 13,
             * advanced in state 14, and closed and nulled in state 15.
             */
            com.altova.mapforce.IEnumerator filteredTemplates;
        
            public Enumerator(TemplateContainerContent owner)
            {
                this.owner = owner;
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
             * The order of the case labels does not matter, because exactly one label matches the
             * current state. A state with no case would spin this loop forever, so every state a
             * step assigns must appear here.
             */
            public boolean moveNext()
                throws Exception
            {
                while (true)
                {
                    if (state == 0) return false;
                    
                    switch (state)
                    {
                        case 13:
                            if (moveNext_13()) return true;
                            break;
                        case 14:
                            if (moveNext_14()) return true;
                            break;
                        case 15:
                            if (moveNext_15()) return true;
                            break;
                        case 4:
                            if (moveNext_4()) return true;
                            break;
                        case 6:
                            if (moveNext_6()) return true;
                            break;
                        case 5:
                            if (moveNext_5()) return true;
                            break;
                        case 2:
                            if (moveNext_2()) return true;
                            break;
                        case 1:
                            if (moveNext_1()) return true;
                            break;
                        case 7:
                            if (moveNext_7()) return true;
                            break;
                        case 10:
                            if (moveNext_10()) return true;
                            break;
                    }
                    
                }
            }

            /**
             * First item: an xsi:schemaLocation attribute with a fixed value. It is produced
             * before anything is read from the source, so it appears even when the source has no
             * TemplateContainer.
             */
            private boolean moveNext_1()
                throws Exception
            {
                state = 2;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("xsi:schemaLocation", "http://www.w3.org/2001/XMLSchema-instance"), com.altova.functions.Core.box("gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate AIMTemplate_v1rv23.xsd"));
                pos += 1;;
                return true;
            }

            /**
             * Guards the rest of the sequence. When the source has no TemplateContainer child,
             * state becomes 0 and the content ends after schemaLocation. Otherwise the step yields
             * the name attribute, copied as text from the first container.
             */
            private boolean moveNext_2()
                throws Exception
            {
                state = 4;
                if (!com.altova.functions.Core.exists(com.altova.functions.Core.filterElements(com.altova.functions.Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), owner.sourceNode))) {
                    state = 0;
                    return false;
                }
                
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("name", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("name", ""), (IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterElements(com.altova.functions.Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), owner.sourceNode)))))));
                pos += 1;;
                return true;
            }
            
    
            /**
             * Copies version as text with no existence check. Authors and creationDate further on
             * are the only container attributes emitted just when they are present.
             */
            private boolean moveNext_4()
                throws Exception
            {
                state = 5;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("version", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("version", ""), (IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterElements(com.altova.functions.Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), owner.sourceNode)))))));
                pos += 1;;
                return true;
            }       
            
            /**
             * Copies description as text from the first TemplateContainer. Like name and version,
             * it is emitted without first testing whether the attribute exists.
             */
            private boolean moveNext_5()
                throws Exception
            {
                state = 6;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("description", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("description", ""), (IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterElements(com.altova.functions.Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), owner.sourceNode)))))));
                pos += 1;;
                return true;
            }

            /**
             * The uid is not copied from the source. It is the first and only item of a fresh
             * UidGenerator over the shared runtime context, so each run writes a newly generated
             * value.
             */
            private boolean moveNext_6()
                throws Exception
            {
                state = 7;
                current = (IMFNode)com.altova.functions.Core.first(new UidGenerator(owner.runtimeContext));
                pos += 1;;
                return true;
            }

            /**
             * Optional authors. State is set to 10 before the test, so a missing attribute returns
             * false and the loop moves straight on to creationDate without yielding anything or
             * advancing pos.
             */
            private boolean moveNext_7()
                throws Exception
            {
                state = 10;
                if (!com.altova.functions.Core.exists(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("authors", ""), (IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterElements(com.altova.functions.Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), owner.sourceNode))))) {
                    state = 10;
                    return false;
                }
                
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("authors", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("authors", ""), (IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterElements(com.altova.functions.Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), owner.sourceNode)))))));
                pos += 1;;
                return true;
            }
            
    
            /**
             * Optional creationDate. The text goes through parseDate and then dateToString, so the
             * output is the date as dateToString formats it rather than the raw source text.
             */
            private boolean moveNext_10()
                throws Exception
            {
                state = 13;
                if (!com.altova.functions.Core.exists(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("creationDate", ""), (IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterElements(com.altova.functions.Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), owner.sourceNode))))) {
                    state = 13;
                    return false;
                }
                
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("creationDate", ""), com.altova.functions.Core.box(CoreTypes.dateToString(CoreTypes.parseDate(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("creationDate", ""), (IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterElements(com.altova.functions.Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), owner.sourceNode)))))))));
                pos += 1;;
                return true;
            }       
            
            /**
             * Opens the Template iteration over the first TemplateContainer and yields nothing;
             * returning false sends the loop on to state 14 within the same moveNext call.
             */
            private boolean moveNext_13()
                throws Exception
            {
                state = 14;
                filteredTemplates = com.altova.functions.Core.filterElements(com.altova.functions.Core.createQName("Template", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), (IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterElements(com.altova.functions.Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), owner.sourceNode))).enumerator();
                return false;
            }
            
            
    
            /**
             * Stays in state 14 while the inner enumerator has items, yielding one Template
             * element for each, with a TemplateContent over that source Template as its content.
             * With two source Templates, pos rises by two before exhaustion moves the state to 15.
             */
            private boolean moveNext_14()
                throws Exception
            {
                state = 14;
                if (!filteredTemplates.moveNext()) {
                    state = 15;
                    return false;
                }
                
                current = com.altova.functions.Core.createElement(com.altova.functions.Core.createQName("Template", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), new TemplateContent((IMFNode)filteredTemplates.current()));
                pos += 1;;
                return true;
            }       
            
    
            /**
             * Closes the inner enumerator as soon as it is exhausted, rather than waiting for
             * close, and then ends the sequence.
             */
            private boolean moveNext_15()
                throws Exception
            {
                state = 0;
                filteredTemplates.close();
                filteredTemplates = null;
                return false;
            }       
            
            /**
             * After normal completion filteredTemplates is already null, and before state 13 it
             * was never set. The exception from either dereference is absorbed by the catch, so
             * close can be called in any state without throwing.
             */
            @Override
            public void close() {
                try {
                    filteredTemplates.close();
                    filteredTemplates = null;
                } catch (Exception ex) {}
                
            }
        }
    }

    
    /**
     * Single-item sequence yielding a uid attribute. Its value is the text 2.25. followed by three
     * dot-separated numbers taken from the named auto-numbers a1, b1 and c1 in the shared runtime
     * context.
     */
    static class UidGenerator implements com.altova.mapforce.IEnumerable
    {
        /**
         * Context that holds the a1, b1 and c1 auto-numbers. It belongs to
         * TemplateContainerSequence, which disposes it, so this class never releases it.
         */
        com.altova.functions.RuntimeContext runtimeContext;
        
        public UidGenerator(com.altova.functions.RuntimeContext runtimeContext) {
            this.runtimeContext = runtimeContext;
        }
    
        public com.altova.mapforce.IEnumerator enumerator()
        {
            return new Enumerator(this);
        }

        public static class Enumerator implements com.altova.mapforce.IEnumerator
        {
            int pos = 0;
            int state = 1;
            Object current;
            UidGenerator owner;
            
            /**
             * The three numbers joined into the uid. They are assigned fresh in moveNext_1 and
             * read only by the concatenation in that step.
             */
            long autoNumberA, autoNumberB, autoNumberC;
        
            public Enumerator(UidGenerator owner)
            {
                this.owner = owner;
            }
        
            public Object current()
            {
                return current;
            }
        
            public int position()
            {
                return pos;
            }
            
            public boolean moveNext()
                throws Exception
            {
                while (true)
                {
                    if (state == 0) return false;
                    
                    switch (state)
                    {
                        case 1:
                            if (moveNext_1()) return true;
                            break;
                    }
                    
                }
            }
            
            /**
             * Each call of Core.autoNumber receives two time-derived values besides its name. For
             * a1 the first is the current millisecond times the sum of 9568310000 and a random
             * fraction, converted to an integer, and the second is the millisecond on its own.
             * Example: millisecond 250 with random 0.5 gives 250 × 9568310000.5 = 2392077500125
             * and 250. Lang.now() is read separately for each value, so the values may come from
             * slightly different instants.
             */
            private boolean moveNext_1()
                throws Exception
            {
                state = 0;
                
                // Three auto-numbers seeded from the current time and a random factor form the "2.25." UID
                autoNumberA = Core.autoNumber(owner.runtimeContext, "a1",
                           CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(                    Lang.now()), 
                           Core.add(new BigDecimal("9568310000"), CoreTypes.doubleToDecimal(Lang.random()))))),
                           CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))),
                           "");
                
                // Same construction as a1, with the multiplier 7234567770 and the name b1.
                // Example: millisecond 100 with random 0.5 gives 100 × 7234567770.5 = 723456777050
                // as the first value and 100 as the second.
                autoNumberB = Core.autoNumber(owner.runtimeContext, "b1",
                                       CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(                    Lang.now()), 
                                       Core.add(new BigDecimal("7234567770"), CoreTypes.doubleToDecimal(Lang.random()))))),
                                       CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))),
                                       "");
                
                // Uses the current second instead of the millisecond, converted from int to long
                // to integer to decimal before the multiplication. Example: second 30 with random
                // 0.5 gives 30 × 235434077333.5 = 7063022320005 as the first value and 30 as the
                // second.
                autoNumberC = Core.autoNumber(owner.runtimeContext, "c1",
                    CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(
                    CoreTypes.integerToDecimal(CoreTypes.longToInteger(CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())))), 
                                        Core.add(new BigDecimal("235434077333"), CoreTypes.doubleToDecimal(Lang.random()))))),
                    CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())), "");
                
                // Nested concat calls build 2.25.A.B.C from left to right. For example, A = 1, B =
                // 2 and C = 3 produce the attribute uid with the value 2.25.1.2.3.
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("uid", ""), com.altova.functions.Core.box(Core.concat(Core.concat(Core.concat(Core.concat(Core.concat("2.25.", CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberA))), "."), CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberB))), "."), CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberC)))));
                pos += 1;
                return true;
            }
            
            /**
             * Nothing to release: the runtime context is owned and disposed by
             * TemplateContainerSequence, and this enumerator opens no inner sequence.
             */
            @Override
            public void close() {
                
            }
            
        }
    }

    /**
     * Content of one output Template. It yields name, version, description, uid, codeValue,
     * codeMeaning and codingSchemeDesignator unconditionally, then codingSchemeVersion, authors
     * and creationDate only when present, then one Component element per source Component child.
     * Unlike the container uid, this uid is copied from the source Template.
     */
    static class TemplateContent implements com.altova.mapforce.IEnumerable
    {
        /**
         * The source Template element itself. The steps read its attributes directly rather than
         * searching beneath it, unlike the container steps, which filter from the document node.
         */
        IMFNode template;
        
        public TemplateContent(IMFNode template)
        {
            this.template = template;
        }
    
        public com.altova.mapforce.IEnumerator enumerator()
        {
            return new Enumerator(this);
        }

        /**
         * States 1 to 8 run in sequence, and the switch then maps states 11 to 15 onto methods _9
         * to _13. The full flow is 1 through 8, 11, 12, 13, 14 repeated once per Component, 15 and
         * finally 0.
         */
        public static class Enumerator implements com.altova.mapforce.IEnumerator
        {
            int pos = 0;
            int state = 1;
            Object current;
            TemplateContent owner;
            
            com.altova.mapforce.IEnumerator filteredElements;
        
            public Enumerator(TemplateContent owner)
            {
                this.owner = owner;
            }
        
            public Object current()
            {
                return current;
            }
        
            public int position()
            {
                return pos;
            }
            
            public boolean moveNext()
                throws Exception
            {
                while (true)
                {
                    if (state == 0) return false;
                    
                    switch (state)
                    {
                        case 1:
                            if (moveNext_1()) return true;
                            break;
                        case 2:
                            if (moveNext_2()) return true;
                            break;
                        case 3:
                            if (moveNext_3()) return true;
                            break;
                        case 4:
                            if (moveNext_4()) return true;
                            break;
                        case 5:
                            if (moveNext_5()) return true;
                            break;
                        case 6:
                            if (moveNext_6()) return true;
                            break;
                        case 7:
                            if (moveNext_7()) return true;
                            break;
                        case 8:
                            if (moveNext_8()) return true;
                            break;
                        case 11:
                            if (moveNext_9()) return true;
                            break;
                        case 12:
                            if (moveNext_10()) return true;
                            break;
                        case 13:
                            if (moveNext_11()) return true;
                            break;
                        case 14:
                            if (moveNext_12()) return true;
                            break;
                        case 15:
                            if (moveNext_13()) return true;
                            break;
                    }
                    
                }
            }

            /**
             * First attribute of the Template, copied as plain text from the source attribute of
             * the same name.
             */
            private boolean moveNext_1()
                throws Exception
            {
                state = 2;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("name", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("name", ""), owner.template)))));
                pos += 1;;
                return true;
            }

            private boolean moveNext_2()
                throws Exception
            {
                state = 3;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("version", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("version", ""), owner.template)))));
                pos += 1;;
                return true;
            }       
            
            private boolean moveNext_3()
                throws Exception
            {
                state = 4;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("description", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("description", ""), owner.template)))));
                pos += 1;;
                return true;
            }
            /**
             * Copies the source Template's own uid as text. This is the one uid in the output that
             * is not produced by UidGenerator.
             */
            private boolean moveNext_4()
                throws Exception
            {
                state = 5;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("uid", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("uid", ""), owner.template)))));
                pos += 1;;
                return true;
            }       
            
            /**
             * codeValue, codeMeaning and codingSchemeDesignator are copied with no existence
             * check, in the fixed order states 5, 6 and 7 give them.
             */
            private boolean moveNext_5()
                throws Exception
            {
                state = 6;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("codeValue", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("codeValue", ""), owner.template)))));
                pos += 1;;
                return true;
            }
    
            private boolean moveNext_6()
                throws Exception
            {
                state = 7;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("codeMeaning", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("codeMeaning", ""), owner.template)))));
                pos += 1;;
                return true;
            }       
            
            private boolean moveNext_7()
                throws Exception
            {
                state = 8;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("codingSchemeDesignator", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("codingSchemeDesignator", ""), owner.template)))));
                pos += 1;;
                return true;
            }

            /**
             * Optional codingSchemeVersion. State 11 is set before the test, so a missing
             * attribute skips straight to authors without yielding anything.
             */
            private boolean moveNext_8()
                throws Exception
            {
                state = 11;
                if (!com.altova.functions.Core.exists(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("codingSchemeVersion", ""), owner.template))){
                    state = 11;
                    return false;
                }
                
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("codingSchemeVersion", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("codingSchemeVersion", ""), owner.template)))));
                pos += 1;;
                return true;
            }       
            
    
            private boolean moveNext_9()
                throws Exception
            {
                state = 12;
                if (!com.altova.functions.Core.exists(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("authors", ""), owner.template))){
                    state = 12;
                    return false;
                }
                
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("authors", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("authors", ""), owner.template)))));
                pos += 1;;
                return true;
            }
    
            /**
             * Optional creationDate, passed through parseDate and then dateToString in the same
             * way as the container's creationDate.
             */
            private boolean moveNext_10()
                throws Exception
            {
                state = 13;
                if (!com.altova.functions.Core.exists(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("creationDate", ""), owner.template))){
                    state = 13;
                    return false;
                }
                
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("creationDate", ""), com.altova.functions.Core.box(CoreTypes.dateToString(CoreTypes.parseDate(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("creationDate", ""), owner.template)))))));
                pos += 1;;
                return true;
            }       
            
            /**
             * Opens the Component iteration over this Template's direct Component children and
             * yields nothing, so the loop goes on to state 14 in the same call.
             */
            private boolean moveNext_11()
                throws Exception
            {
                state = 14;
                filteredElements = com.altova.functions.Core.filterElements(com.altova.functions.Core.createQName("Component", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), owner.template).enumerator();
                return false;
            }
            
            /**
             * Yields one Component element per source Component, each with a ComponentContent over
             * that source node as its content; exhaustion moves the state to 15.
             */
            private boolean moveNext_12()
                throws Exception
            {
                state = 14;
                if (!filteredElements.moveNext()) {
                    state = 15;
                    return false;
                }
                
                current = com.altova.functions.Core.createElement(com.altova.functions.Core.createQName("Component", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), new ComponentContent((IMFNode)filteredElements.current()));
                pos += 1;;
                return true;
            }       

            /**
             * Releases the Component enumerator as soon as it is exhausted and ends the sequence.
             */
            private boolean moveNext_13()
                throws Exception
            {
                state = 0;
                filteredElements.close();
                filteredElements = null;
                return false;
            }       
            
            /**
             * Catches the exception raised when filteredElements is null, either after completion
             * or before state 13, so close does not throw in any state.
             */
            @Override
            public void close() {
                try {
                    filteredElements.close();
                    filteredElements = null;
                } catch (Exception ex) {}
                
            }
        }
    }

    /**
     * Content of one output Component. The order is label, minCardinality, maxCardinality,
     * itemNumber and shouldDisplay; then optional explanatoryText, authors and groupLabel; then at
     * most one AnatomicEntity, one ImagingObservation and one Inference; then every AllowedTerm;
     * and last an optional empty Calculation.
     */
    static class ComponentContent implements com.altova.mapforce.IEnumerable
    {
        IMFNode component;
        
        public ComponentContent(IMFNode component)
        {
            this.component = component;
        }
    
        public com.altova.mapforce.IEnumerator enumerator()
        {
            return new Enumerator(this);
        }

        /**
         * State flow: 1 to 6, then 9, 12, 15, 18, 21 and 24, then 25 repeated once per
         * AllowedTerm, then 26 and finally 0. State 26 runs moveNext_15, and no method is numbered
         * 14.
         */
        public static class Enumerator implements com.altova.mapforce.IEnumerator
        {
            int pos = 0;
            int state = 1;
            Object current;
            ComponentContent owner;
            
            com.altova.mapforce.IEnumerator filteredElements;
        
            public Enumerator(ComponentContent owner)
            {
                this.owner = owner;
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
             * The gaps between the state numbers (6 to 9, 9 to 12 and so on) carry no meaning;
             * each optional step names its successor directly.
             */
            public boolean moveNext()
                throws Exception
            {
                while (true)
                {
                    if (state == 0) return false;
                    
                    switch (state)
                    {
                        case 1:
                            if (moveNext_1()) return true;
                            break;
                        case 2:
                            if (moveNext_2()) return true;
                            break;
                        case 3:
                            if (moveNext_3()) return true;
                            break;
                        case 4:
                            if (moveNext_4()) return true;
                            break;
                        case 5:
                            if (moveNext_5()) return true;
                            break;
                        case 6:
                            if (moveNext_6()) return true;
                            break;
                        case 9:
                            if (moveNext_7()) return true;
                            break;
                        case 12:
                            if (moveNext_8()) return true;
                            break;
                        case 15:
                            if (moveNext_9()) return true;
                            break;
                        case 18:
                            if (moveNext_10()) return true;
                            break;
                        case 21:
                            if (moveNext_11()) return true;
                            break;
                        case 24:
                            if (moveNext_12()) return true;
                            break;
                        case 25:
                            if (moveNext_13()) return true;
                            break;
                        case 26:
                            if (moveNext_15()) return true;
                            break;
                    }
                    
                }
            }

            private boolean moveNext_1()
                throws Exception
            {
                state = 2;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("label", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("label", ""), owner.component)))));
                pos += 1;;
                return true;
            }

            /**
             * minCardinality is parsed as a decimal and converted to an integer before being
             * written back as text, so a source value of 3.0 comes out as 3.
             */
            private boolean moveNext_2()
                throws Exception
            {
                state = 3;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("minCardinality", ""), com.altova.functions.Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(CoreTypes.parseDecimal(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("minCardinality", ""), owner.component))))))));
                pos += 1;;
                return true;
            }

            /**
             * Same decimal-to-integer route as minCardinality; for example, a source value of 5.0
             * is written as 5.
             */
            private boolean moveNext_3()
                throws Exception
            {
                state = 4;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("maxCardinality", ""), com.altova.functions.Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(CoreTypes.parseDecimal(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("maxCardinality", ""), owner.component))))))));
                pos += 1;;
                return true;
            }       
            
            /**
             * itemNumber is parsed straight as an integer, without the decimal step used for the
             * two cardinalities, and written back as integer text.
             */
            private boolean moveNext_4()
                throws Exception
            {
                state = 5;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("itemNumber", ""), com.altova.functions.Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("itemNumber", ""), owner.component)))))));
                pos += 1;;
                return true;
            }
            /**
             * shouldDisplay is parsed as a boolean and rewritten through booleanToString, so the
             * output holds that function's text for the parsed value rather than the raw source
             * text.
             */
            private boolean moveNext_5()
                throws Exception
            {
                state = 6;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("shouldDisplay", ""), com.altova.functions.Core.box(CoreTypes.booleanToString(CoreTypes.parseBoolean(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("shouldDisplay", ""), owner.component)))))));
                pos += 1;;
                return true;
            }       
            
            /**
             * Optional explanatoryText. State 9 is set before the test, so a missing attribute
             * moves on to authors without yielding anything.
             */
            private boolean moveNext_6()
                throws Exception
            {
                state = 9;
                if (!com.altova.functions.Core.exists(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("explanatoryText", ""), owner.component))){
                    state = 9;
                    return false;
                }
                
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("explanatoryText", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("explanatoryText", ""), owner.component)))));
                pos += 1;;
                return true;
            }
    
            private boolean moveNext_7()
                throws Exception
            {
                state = 12;
                if (!com.altova.functions.Core.exists(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("authors", ""), owner.component))){
                    state = 12;
                    return false;
                }
                
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("authors", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("authors", ""), owner.component)))));
                pos += 1;;
                return true;
            }       
            
            /**
             * Optional groupLabel, copied as text only when the Component carries it; otherwise
             * the loop continues at state 15.
             */
            private boolean moveNext_8()
                throws Exception
            {
                state = 15;
                if (!com.altova.functions.Core.exists(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("groupLabel", ""), owner.component))){
                    state = 15;
                    return false;
                }
                
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("groupLabel", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("groupLabel", ""), owner.component)))));
                pos += 1;;
                return true;
            }
            /**
             * Emits at most one AnatomicEntity element, however many the source Component has. Its
             * content is built from the Component node, and AnatomicEntityContent reads only the
             * first AnatomicEntity beneath it.
             */
            private boolean moveNext_9()
                throws Exception
            {
                state = 18;
                if (!com.altova.functions.Core.exists(com.altova.functions.Core.filterElements(com.altova.functions.Core.createQName("AnatomicEntity", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), owner.component))) {
                    state = 18;
                    return false;
                }
                
                current = com.altova.functions.Core.createElement(com.altova.functions.Core.createQName("AnatomicEntity", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), new AnatomicEntityContent(owner.component));
                pos += 1;;
                return true;
            }       
            
            /**
             * Same single-element rule for ImagingObservation: one output element at most, whose
             * content reads only the first source ImagingObservation under the Component.
             */
            private boolean moveNext_10()
                throws Exception
            {
                state = 21;
                if (!com.altova.functions.Core.exists(com.altova.functions.Core.filterElements(com.altova.functions.Core.createQName("ImagingObservation", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), owner.component))) {
                    state = 21;
                    return false;
                }
                
                current = com.altova.functions.Core.createElement(com.altova.functions.Core.createQName("ImagingObservation", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), new ImagingObservationContent(owner.component));
                pos += 1;;
                return true;
            }       
            
            /**
             * The Inference element's only content is an annotatorConfidence attribute from the
             * first source Inference, boxed into a one-item sequence. Other attributes and
             * children of the source Inference are not carried over.
             */
            private boolean moveNext_11()
                throws Exception
            {
                state = 24;
                if (!com.altova.functions.Core.exists(com.altova.functions.Core.filterElements(com.altova.functions.Core.createQName("Inference", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), owner.component))) {
                    state = 24;
                    return false;
                }
                
                current = com.altova.functions.Core.createElement(com.altova.functions.Core.createQName("Inference", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), com.altova.functions.Core.box(com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("annotatorConfidence", ""), com.altova.functions.Core.box(CoreTypes.booleanToString(CoreTypes.parseBoolean(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("annotatorConfidence", ""), (IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterElements(com.altova.functions.Core.createQName("Inference", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), owner.component)))))))))));
                pos += 1;;
                return true;
            }
            
            /**
             * Opens the AllowedTerm iteration over the Component's direct AllowedTerm children and
             * yields nothing, so state 25 runs in the same call.
             */
            private boolean moveNext_12()
                throws Exception
            {
                state = 25;
                filteredElements = com.altova.functions.Core.filterElements(com.altova.functions.Core.createQName("AllowedTerm", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), owner.component).enumerator();
                return false;
            }
            
            /**
             * Yields one AllowedTerm per source term, each with ComponentAllowedTermContent as its
             * content, which is the variant that copies NonQuantifiable children.
             */
            private boolean moveNext_13()
                throws Exception
            {
                state = 25;
                if (!filteredElements.moveNext()) {
                    state = 26;
                    return false;
                }
                
                current = com.altova.functions.Core.createElement(com.altova.functions.Core.createQName("AllowedTerm", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), new ComponentAllowedTermContent((IMFNode)filteredElements.current()));
                pos += 1;;
                return true;
            }       
            
            /**
             * Closes the AllowedTerm enumerator before the final check. A present Calculation
             * becomes an element with EmptyContent, so none of the source Calculation's attributes
             * or children are copied; state 0 is set first, so this is the last item either way.
             */
            private boolean moveNext_15()
                throws Exception
            {
                state = 0;
                filteredElements.close();
                filteredElements = null;
                if (!com.altova.functions.Core.exists(com.altova.functions.Core.filterElements(com.altova.functions.Core.createQName("Calculation", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), owner.component))) {
                    state = 0;
                    return false;
                }
                
                current = com.altova.functions.Core.createElement(com.altova.functions.Core.createQName("Calculation", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), new EmptyContent());
                pos += 1;;
                return true;
            }
            
            /**
             * filteredElements is null before state 24 and after state 26; the catch absorbs the
             * exception from either case, so close does not throw.
             */
            @Override
            public void close() {
                try {
                    filteredElements.close();
                    filteredElements = null;
                } catch (Exception ex) {}
                
            }
            
        }
    }

    /**
     * Holds the Component node, not the AnatomicEntity. Each step re-finds the first
     * AnatomicEntity under the Component, then yields annotatorConfidence followed by one
     * AnatomicEntityCharacteristic per characteristic of that entity.
     */
    static class AnatomicEntityContent implements com.altova.mapforce.IEnumerable
    {
        IMFNode component;
        
        public AnatomicEntityContent(IMFNode component)
        {
            this.component = component;
        }
    
        public com.altova.mapforce.IEnumerator enumerator()
        {
            return new Enumerator(this);
        }
        /**
         * State flow: 1, then 7, then 8 repeated once per characteristic, then 9 and finally 0.
         */
        public static class Enumerator implements com.altova.mapforce.IEnumerator
        {
            int pos = 0;
            int state = 1;
            Object current;
            AnatomicEntityContent owner;
            
            com.altova.mapforce.IEnumerator filteredElements;

            public Enumerator(AnatomicEntityContent owner)
            {
                this.owner = owner;
            }
        
            public Object current()
            {
                return current;
            }
        
            public int position()
            {
                return pos;
            }
            
            public boolean moveNext()
                throws Exception
            {
                while (true)
                {
                    if (state == 0) return false;
                    
                    switch (state)
                    {
                        case 1:
                            if (moveNext_1()) return true;
                            break;
                        case 7:
                            if (moveNext_2()) return true;
                            break;
                        case 8:
                            if (moveNext_3()) return true;
                            break;
                        case 9:
                            if (moveNext_4()) return true;
                            break;
                    }
                    
                }
            }

            /**
             * annotatorConfidence is emitted unconditionally, parsed as a boolean from the first
             * AnatomicEntity and rewritten through booleanToString.
             */
            private boolean moveNext_1()
                throws Exception
            {
                state = 7;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("annotatorConfidence", ""), com.altova.functions.Core.box(CoreTypes.booleanToString(CoreTypes.parseBoolean(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("annotatorConfidence", ""), (IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterElements(com.altova.functions.Core.createQName("AnatomicEntity", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), owner.component)))))))));
                pos += 1;;
                return true;
            }

            /**
             * Opens the characteristic iteration under the first AnatomicEntity and yields
             * nothing, so state 8 runs in the same call.
             */
            private boolean moveNext_2()
                throws Exception
            {
                state = 8;
                filteredElements = com.altova.functions.Core.filterElements(com.altova.functions.Core.createQName("AnatomicEntityCharacteristic", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), (IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterElements(com.altova.functions.Core.createQName("AnatomicEntity", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), owner.component))).enumerator();
                return false;
            }


            /**
             * Yields one AnatomicEntityCharacteristic element per source characteristic, each with
             * its own content sequence over that characteristic node.
             */
            private boolean moveNext_3()
                throws Exception
            {
                state = 8;
                if (!filteredElements.moveNext()) {
                    state = 9;
                    return false;
                }
                
                current = com.altova.functions.Core.createElement(com.altova.functions.Core.createQName("AnatomicEntityCharacteristic", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), new AnatomicEntityCharacteristicContent((IMFNode)filteredElements.current()));
                pos += 1;;
                return true;
            }       
            
            /**
             * Closes the characteristic enumerator as soon as it is exhausted and ends the
             * sequence.
             */
            private boolean moveNext_4()
                throws Exception
            {
                state = 0;
                filteredElements.close();
                filteredElements = null;
                return false;
            }
            
            

            /**
             * Absorbs the exception raised when filteredElements is null, either before state 7 or
             * after completion.
             */
            @Override
            public void close() {
                try {
                    filteredElements.close();
                    filteredElements = null;
                } catch (Exception ex) {}
                
            }
        }
    }

    
    /**
     * Content of one anatomic entity characteristic. It yields the same leading attributes as a
     * Component (label, the two cardinalities, itemNumber, shouldDisplay, optional
     * explanatoryText, authors and groupLabel), then a required annotatorConfidence, then every
     * AllowedTerm through AllowedTermContent.
     */
    static class AnatomicEntityCharacteristicContent implements com.altova.mapforce.IEnumerable
    {
        IMFNode characteristic;
        
        public AnatomicEntityCharacteristicContent(IMFNode characteristic)
        {
            this.characteristic = characteristic;
        }
    
        public com.altova.mapforce.IEnumerator enumerator()
        {
            return new Enumerator(this);
        }

        /**
         * State flow: 1 to 6, 9, 12, 15 and 16, then 17 repeated once per AllowedTerm, then 18 and
         * finally 0. State 18 runs moveNext_13, and no method is numbered 12.
         */
        public static class Enumerator implements com.altova.mapforce.IEnumerator
        {
            int pos = 0;
            int state = 1;
            Object current;
            AnatomicEntityCharacteristicContent owner;
            
            com.altova.mapforce.IEnumerator filteredElements;
        
            public Enumerator(AnatomicEntityCharacteristicContent owner)
            {
                this.owner = owner;
            }
        
            public Object current()
            {
                return current;
            }
        
            public int position()
            {
                return pos;
            }
            
            public boolean moveNext()
                throws Exception
            {
                while (true)
                {
                    if (state == 0) return false;
                    
                    switch (state)
                    {
                        case 1:
                            if (moveNext_1()) return true;
                            break;
                        case 2:
                            if (moveNext_2()) return true;
                            break;
                        case 3:
                            if (moveNext_3()) return true;
                            break;
                        case 4:
                            if (moveNext_4()) return true;
                            break;
                        case 5:
                            if (moveNext_5()) return true;
                            break;
                        case 6:
                            if (moveNext_6()) return true;
                            break;
                        case 9:
                            if (moveNext_7()) return true;
                            break;
                        case 12:
                            if (moveNext_8()) return true;
                            break;
                        case 15:
                            if (moveNext_9()) return true;
                            break;
                        case 16:
                            if (moveNext_10()) return true;
                            break;
                        case 17:
                            if (moveNext_11()) return true;
                            break;
                        case 18:
                            if (moveNext_13()) return true;
                            break;
                    }
                    
                }
            }

            private boolean moveNext_1()
                throws Exception
            {
                state = 2;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("label", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("label", ""), owner.characteristic)))));
                pos += 1;;
                return true;
            }

            /**
             * minCardinality goes through parseDecimal and then decimalToInteger; for example, 0.0
             * is written as 0.
             */
            private boolean moveNext_2()
                throws Exception
            {
                state = 3;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("minCardinality", ""), com.altova.functions.Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(CoreTypes.parseDecimal(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("minCardinality", ""), owner.characteristic))))))));
                pos += 1;;
                return true;
            }

            /**
             * maxCardinality follows the same decimal-to-integer route as minCardinality.
             */
            private boolean moveNext_3()
                throws Exception
            {
                state = 4;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("maxCardinality", ""), com.altova.functions.Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(CoreTypes.parseDecimal(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("maxCardinality", ""), owner.characteristic))))))));
                pos += 1;;
                return true;
            }       
            
            /**
             * itemNumber is parsed directly as an integer, without the decimal step.
             */
            private boolean moveNext_4()
                throws Exception
            {
                state = 5;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("itemNumber", ""), com.altova.functions.Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("itemNumber", ""), owner.characteristic)))))));
                pos += 1;;
                return true;
            }
            /**
             * shouldDisplay is rewritten through parseBoolean and booleanToString rather than
             * copied verbatim.
             */
            private boolean moveNext_5()
                throws Exception
            {
                state = 6;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("shouldDisplay", ""), com.altova.functions.Core.box(CoreTypes.booleanToString(CoreTypes.parseBoolean(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("shouldDisplay", ""), owner.characteristic)))))));
                pos += 1;;
                return true;
            }       
            
            /**
             * Optional explanatoryText. State 9 is set first, so absence leads straight to the
             * authors check.
             */
            private boolean moveNext_6()
                throws Exception
            {
                state = 9;
                if (!com.altova.functions.Core.exists(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("explanatoryText", ""), owner.characteristic))){
                    state = 9;
                    return false;
                }
                
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("explanatoryText", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("explanatoryText", ""), owner.characteristic)))));
                pos += 1;;
                return true;
            }
    
            private boolean moveNext_7()
                throws Exception
            {
                state = 12;
                if (!com.altova.functions.Core.exists(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("authors", ""), owner.characteristic))){
                    state = 12;
                    return false;
                }
                
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("authors", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("authors", ""), owner.characteristic)))));
                pos += 1;;
                return true;
            }       
            
            /**
             * Optional groupLabel, followed in state 15 by the annotatorConfidence attribute,
             * which is not optional.
             */
            private boolean moveNext_8()
                throws Exception
            {
                state = 15;
                if (!com.altova.functions.Core.exists(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("groupLabel", ""), owner.characteristic))){
                    state = 15;
                    return false;
                }
                
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("groupLabel", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("groupLabel", ""), owner.characteristic)))));
                pos += 1;;
                return true;
            }
            /**
             * Unlike the Component, a characteristic carries annotatorConfidence directly, so it
             * is read from the characteristic node itself rather than from a child element.
             */
            private boolean moveNext_9()
                throws Exception
            {
                state = 16;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("annotatorConfidence", ""), com.altova.functions.Core.box(CoreTypes.booleanToString(CoreTypes.parseBoolean(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("annotatorConfidence", ""), owner.characteristic)))))));
                pos += 1;;
                return true;
            }       
            
            /**
             * Opens the AllowedTerm iteration over this characteristic and yields nothing.
             */
            private boolean moveNext_10()
                throws Exception
            {
                state = 17;
                filteredElements = com.altova.functions.Core.filterElements(com.altova.functions.Core.createQName("AllowedTerm", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), owner.characteristic).enumerator();
                return false;
            }
            
            /**
             * Yields one AllowedTerm per source term, using AllowedTermContent, which can add a
             * CharacteristicQuantification.
             */
            private boolean moveNext_11()
                throws Exception
            {
                state = 17;
                if (!filteredElements.moveNext()) {
                    state = 18;
                    return false;
                }
                
                current = com.altova.functions.Core.createElement(com.altova.functions.Core.createQName("AllowedTerm", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), new AllowedTermContent((IMFNode)filteredElements.current()));
                pos += 1;;
                return true;
            }       
                
            /**
             * Closes the AllowedTerm enumerator as soon as it is exhausted and ends the sequence.
             */
            private boolean moveNext_13()
                throws Exception
            {
                state = 0;
                filteredElements.close();
                filteredElements = null;
                return false;
            }

            /**
             * Absorbs the exception from a null filteredElements, which occurs before state 16 or
             * after completion.
             */
            @Override
            public void close() {
                try {
                    filteredElements.close();
                    filteredElements = null;
                } catch (Exception ex) {}
                
            }
        }
    }

    /**
     * Content of an AllowedTerm under an anatomic entity characteristic. It yields codeValue,
     * codeMeaning and codingSchemeDesignator, then an optional codingSchemeVersion, then at most
     * one CharacteristicQuantification copied from the source.
     */
    static class AllowedTermContent implements com.altova.mapforce.IEnumerable
    {
        IMFNode allowedTerm;
        
        public AllowedTermContent(IMFNode allowedTerm)
        {
            this.allowedTerm = allowedTerm;
        }
    
        public com.altova.mapforce.IEnumerator enumerator()
        {
            return new Enumerator(this);
        }

        /**
         * Output order follows the states 1, 2, 3, 4 and 7, but those states run methods _5, _4,
         * _3, _2 and _1, so the method suffixes count down while the output moves forward.
         */
        public static class Enumerator implements com.altova.mapforce.IEnumerator
        {
            int pos = 0;
            int state = 1;
            Object current;
            AllowedTermContent owner;
            
        
            public Enumerator(AllowedTermContent owner)
            {
                this.owner = owner;
            }
        
            public Object current()
            {
                return current;
            }
        
            public int position()
            {
                return pos;
            }
            
            public boolean moveNext()
                throws Exception
            {
                while (true)
                {
                    if (state == 0) return false;
                    
                    switch (state)
                    {
                        case 7:
                            if (moveNext_1()) return true;
                            break;
                        case 4:
                            if (moveNext_2()) return true;
                            break;
                        case 3:
                            if (moveNext_3()) return true;
                            break;
                        case 2:
                            if (moveNext_4()) return true;
                            break;
                        case 1:
                            if (moveNext_5()) return true;
                            break;
                    }
                    
                }
            }

            /**
             * Last step: state 0 is set first, so this step ends the sequence whether or not it
             * yields. Only the first source CharacteristicQuantification is copied, through a
             * content sequence built over the allowed term node.
             */
            private boolean moveNext_1()
                throws Exception
            {
                state = 0;
                if (!com.altova.functions.Core.exists(com.altova.functions.Core.filterElements(com.altova.functions.Core.createQName("CharacteristicQuantification", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), owner.allowedTerm))){
                    state = 0;
                    return false;
                }
                
                current = com.altova.functions.Core.createElement(com.altova.functions.Core.createQName("CharacteristicQuantification", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), new CharacteristicQuantificationContent(owner.allowedTerm));
                pos += 1;;
                return true;
            }       
            
            /**
             * Optional codingSchemeVersion; state 7 is set before the test, so absence goes
             * straight to the CharacteristicQuantification check.
             */
            private boolean moveNext_2()
                throws Exception
            {
                state = 7;
                if (!com.altova.functions.Core.exists(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("codingSchemeVersion", ""), owner.allowedTerm))){
                    state = 7;
                    return false;
                }
                
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("codingSchemeVersion", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("codingSchemeVersion", ""), owner.allowedTerm)))));
                pos += 1;;
                return true;
            }

            
            /**
             * Runs in state 3, after codeValue and codeMeaning, and yields codingSchemeDesignator
             * as text with no existence check.
             */
            private boolean moveNext_3()
                throws Exception
            {
                state = 4;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("codingSchemeDesignator", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("codingSchemeDesignator", ""), owner.allowedTerm)))));
                pos += 1;;
                return true;
            }       
            
            /**
             * Runs in state 2 and yields codeMeaning, the second item of the sequence.
             */
            private boolean moveNext_4()
                throws Exception
            {
                state = 3;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("codeMeaning", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("codeMeaning", ""), owner.allowedTerm)))));
                pos += 1;;
                return true;
            }
    
            /**
             * Runs in state 1, so codeValue is the first attribute of every AllowedTerm written by
             * this class.
             */
            private boolean moveNext_5()
                throws Exception
            {
                state = 2;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("codeValue", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("codeValue", ""), owner.allowedTerm)))));
                pos += 1;;
                return true;
            }       
            
            /**
             * Nothing to release, because this enumerator opens no inner sequence.
             */
            @Override
            public void close() {
                
            }
        }
    }

    /**
     * Copies the first CharacteristicQuantification under the allowed term verbatim: first all its
     * attributes, then all its children, each yielded as the source node itself. Example: a source
     * element with 2 attributes and 3 children yields 5 items at positions 1 to 5.
     */
    static class CharacteristicQuantificationContent implements com.altova.mapforce.IEnumerable
    {
        IMFNode allowedTerm;
        
        public CharacteristicQuantificationContent(IMFNode allowedTerm)
        {
            this.allowedTerm = allowedTerm;
        }
    
        public com.altova.mapforce.IEnumerator enumerator()
        {
            return new Enumerator(this);
        }

        /**
         * State flow: 1 opens the attributes, 3 repeats once per attribute, 5 switches to the
         * children, 6 repeats once per child, and then 0.
         */
        public static class Enumerator implements com.altova.mapforce.IEnumerator
        {
            int pos = 0;
            int state = 1;
            Object current;
            CharacteristicQuantificationContent owner;
            
            /**
             * Only one of the two inner enumerators is open at a time; the attribute enumerator is
             * closed in state 5, before the children are selected.
             */
            com.altova.mapforce.IEnumerator selectedAttributes;
            com.altova.mapforce.IEnumerator selectedChildren;
        
            public Enumerator(CharacteristicQuantificationContent owner)
            {
                this.owner = owner;
            }
        
            public Object current()
            {
                return current;
            }
        
            public int position()
            {
                return pos;
            }
            
            public boolean moveNext()
                throws Exception
            {
                while (true)
                {
                    if (state == 0) return false;
                    
                    switch (state)
                    {
                        case 1:
                            if (moveNext_1()) return true;
                            break;
                        case 3:
                            if (moveNext_2()) return true;
                            break;
                        
                        case 5:
                            if (moveNext_3()) return true;
                            break;
                    
                        case 6:
                            if (moveNext_4()) return true;
                            break;
                    }
                    
                }
            }

            /**
             * The target element is found again from the allowed term node, so this content
             * depends on that term still having a CharacteristicQuantification child.
             */
            private boolean moveNext_1()
                throws Exception
            {
                state = 3;
                selectedAttributes = com.altova.functions.Core.selectAttributes((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterElements(com.altova.functions.Core.createQName("CharacteristicQuantification", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), owner.allowedTerm))).enumerator();
                return false;               
            }
            
            private boolean moveNext_2()
                throws Exception
            {
                state = 3;
                if (!selectedAttributes.moveNext()) {
                    state = 5;
                    return false;
                }
                
                current = selectedAttributes.current();
                pos += 1;;
                return true;
            }
            
            /**
             * Attributes come before children here, and the writer receives them in that order as
             * it builds the element.
             */
            private boolean moveNext_3()
                throws Exception
            {
                state = 6;
                selectedAttributes.close();
                selectedAttributes = null;
                selectedChildren = com.altova.functions.Core.selectChildren((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterElements(com.altova.functions.Core.createQName("CharacteristicQuantification", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), owner.allowedTerm))).enumerator();
                return false;               
            }
            
            /**
             * Closes the child enumerator inside the exhaustion branch, so no separate closing
             * state is needed.
             */
            private boolean moveNext_4()
                throws Exception
            {
                state = 6;
                if (!selectedChildren.moveNext()) {
                    state = 0;
                    selectedChildren.close();
                    selectedChildren = null;
                    return false;
                }
                
                current = selectedChildren.current();
                pos += 1;;
                return true;
            }
            
            /**
             * Null-checks each inner enumerator, so close releases whichever is open at the moment
             * it is called.
             */
            @Override
            public void close() {
                try {
                    if (selectedAttributes != null) selectedAttributes.close();
                    selectedAttributes = null;
                    if (selectedChildren != null) selectedChildren.close();
                    selectedChildren = null;
                } catch (Exception ex) {}
                
            }
        }
    }

    /**
     * Same shape as AnatomicEntityContent, for ImagingObservation. It holds the Component node,
     * yields annotatorConfidence from the first ImagingObservation, then one
     * ImagingObservationCharacteristic per characteristic of that observation.
     */
    static class ImagingObservationContent implements com.altova.mapforce.IEnumerable
    {
        IMFNode component;
        
        public ImagingObservationContent(IMFNode component)
        {
            this.component = component;
        }
    
        public com.altova.mapforce.IEnumerator enumerator()
        {
            return new Enumerator(this);
        }
        /**
         * State flow: 1, then 7, then 8 repeated once per characteristic, then 9 and finally 0.
         */
        public static class Enumerator implements com.altova.mapforce.IEnumerator
        {
            int pos = 0;
            int state = 1;
            Object current;
            ImagingObservationContent owner;
            
            com.altova.mapforce.IEnumerator filteredElements;

            public Enumerator(ImagingObservationContent owner)
            {
                this.owner = owner;
            }
        
            public Object current()
            {
                return current;
            }
        
            public int position()
            {
                return pos;
            }
            
            public boolean moveNext()
                throws Exception
            {
                while (true)
                {
                    if (state == 0) return false;
                    
                    switch (state)
                    {
                        case 1:
                            if (moveNext_1()) return true;
                            break;
                        case 7:
                            if (moveNext_2()) return true;
                            break;
                        case 8:
                            if (moveNext_3()) return true;
                            break;
                        case 9:
                            if (moveNext_4()) return true;
                            break;
                    }
                    
                }
            }

            /**
             * annotatorConfidence is read from the first ImagingObservation and rewritten through
             * parseBoolean and booleanToString.
             */
            private boolean moveNext_1()
                throws Exception
            {
                state = 7;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("annotatorConfidence", ""), com.altova.functions.Core.box(CoreTypes.booleanToString(CoreTypes.parseBoolean(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("annotatorConfidence", ""), (IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterElements(com.altova.functions.Core.createQName("ImagingObservation", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), owner.component)))))))));
                pos += 1;;
                return true;
            }

            /**
             * Opens the iteration over the characteristics of the first ImagingObservation and
             * yields nothing.
             */
            private boolean moveNext_2()
                throws Exception
            {
                state = 8;
                filteredElements = com.altova.functions.Core.filterElements(com.altova.functions.Core.createQName("ImagingObservationCharacteristic", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), (IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterElements(com.altova.functions.Core.createQName("ImagingObservation", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), owner.component))).enumerator();
                return false;
            }


            /**
             * Each characteristic gets ImagingObservationCharacteristicContent, which keeps the
             * imaging chain separate from the anatomic one.
             */
            private boolean moveNext_3()
                throws Exception
            {
                state = 8;
                if (!filteredElements.moveNext()) {
                    state = 9;
                    return false;
                }
                
                current = com.altova.functions.Core.createElement(com.altova.functions.Core.createQName("ImagingObservationCharacteristic", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), new ImagingObservationCharacteristicContent((IMFNode)filteredElements.current()));
                pos += 1;;
                return true;
            }       
            
            /**
             * Closes the characteristic enumerator as soon as it is exhausted and ends the
             * sequence.
             */
            private boolean moveNext_4()
                throws Exception
            {
                state = 0;
                filteredElements.close();
                filteredElements = null;
                return false;
            }

            /**
             * Absorbs the exception raised when filteredElements is null, which happens before
             * state 7 or after completion.
             */
            @Override
            public void close() {
                try {
                    filteredElements.close();
                    filteredElements = null;
                } catch (Exception ex) {}
                
            }
        }
    }

    
    /**
     * Same attribute sequence as the anatomic entity characteristic, ending with a required
     * annotatorConfidence. Its AllowedTerm children are built with ImagingAllowedTermContent
     * instead of AllowedTermContent.
     */
    static class ImagingObservationCharacteristicContent implements com.altova.mapforce.IEnumerable
    {
        IMFNode characteristic;
        
        public ImagingObservationCharacteristicContent(IMFNode characteristic)
        {
            this.characteristic = characteristic;
        }
    
        public com.altova.mapforce.IEnumerator enumerator()
        {
            return new Enumerator(this);
        }

        /**
         * State flow: 1 to 6, 9, 12, 15 and 16, then 17 repeated once per AllowedTerm, then 18 and
         * finally 0.
         */
        public static class Enumerator implements com.altova.mapforce.IEnumerator
        {
            int pos = 0;
            int state = 1;
            Object current;
            ImagingObservationCharacteristicContent owner;
            
            com.altova.mapforce.IEnumerator filteredElements;
        
            public Enumerator(ImagingObservationCharacteristicContent owner)
            {
                this.owner = owner;
            }
        
            public Object current()
            {
                return current;
            }
        
            public int position()
            {
                return pos;
            }
            
            public boolean moveNext()
                throws Exception
            {
                while (true)
                {
                    if (state == 0) return false;
                    
                    switch (state)
                    {
                        case 1:
                            if (moveNext_1()) return true;
                            break;
                        case 2:
                            if (moveNext_2()) return true;
                            break;
                        case 3:
                            if (moveNext_3()) return true;
                            break;
                        case 4:
                            if (moveNext_4()) return true;
                            break;
                        case 5:
                            if (moveNext_5()) return true;
                            break;
                        case 6:
                            if (moveNext_6()) return true;
                            break;
                        case 9:
                            if (moveNext_7()) return true;
                            break;
                        case 12:
                            if (moveNext_8()) return true;
                            break;
                        case 15:
                            if (moveNext_9()) return true;
                            break;
                        case 16:
                            if (moveNext_10()) return true;
                            break;
                        case 17:
                            if (moveNext_11()) return true;
                            break;
                        case 18:
                            if (moveNext_13()) return true;
                            break;
                    }
                    
                }
            }

            private boolean moveNext_1()
                throws Exception
            {
                state = 2;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("label", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("label", ""), owner.characteristic)))));
                pos += 1;;
                return true;
            }

            /**
             * minCardinality is converted from decimal to integer; for example, 2.0 is written as
             * 2.
             */
            private boolean moveNext_2()
                throws Exception
            {
                state = 3;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("minCardinality", ""), com.altova.functions.Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(CoreTypes.parseDecimal(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("minCardinality", ""), owner.characteristic))))))));
                pos += 1;;
                return true;
            }

            /**
             * maxCardinality uses the same conversion as minCardinality.
             */
            private boolean moveNext_3()
                throws Exception
            {
                state = 4;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("maxCardinality", ""), com.altova.functions.Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(CoreTypes.parseDecimal(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("maxCardinality", ""), owner.characteristic))))))));
                pos += 1;;
                return true;
            }       
            
            /**
             * itemNumber is parsed directly as an integer.
             */
            private boolean moveNext_4()
                throws Exception
            {
                state = 5;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("itemNumber", ""), com.altova.functions.Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("itemNumber", ""), owner.characteristic)))))));
                pos += 1;;
                return true;
            }
            /**
             * shouldDisplay is rewritten through parseBoolean and booleanToString.
             */
            private boolean moveNext_5()
                throws Exception
            {
                state = 6;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("shouldDisplay", ""), com.altova.functions.Core.box(CoreTypes.booleanToString(CoreTypes.parseBoolean(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("shouldDisplay", ""), owner.characteristic)))))));
                pos += 1;;
                return true;
            }       
            
            /**
             * Optional explanatoryText; state 9 is set before the existence test.
             */
            private boolean moveNext_6()
                throws Exception
            {
                state = 9;
                if (!com.altova.functions.Core.exists(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("explanatoryText", ""), owner.characteristic))){
                    state = 9;
                    return false;
                }
                
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("explanatoryText", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("explanatoryText", ""), owner.characteristic)))));
                pos += 1;;
                return true;
            }
    
            private boolean moveNext_7()
                throws Exception
            {
                state = 12;
                if (!com.altova.functions.Core.exists(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("authors", ""), owner.characteristic))){
                    state = 12;
                    return false;
                }
                
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("authors", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("authors", ""), owner.characteristic)))));
                pos += 1;;
                return true;
            }       
            
            /**
             * Optional groupLabel; state 15, which yields annotatorConfidence, follows whether or
             * not it is present.
             */
            private boolean moveNext_8()
                throws Exception
            {
                state = 15;
                if (!com.altova.functions.Core.exists(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("groupLabel", ""), owner.characteristic))){
                    state = 15;
                    return false;
                }
                
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("groupLabel", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("groupLabel", ""), owner.characteristic)))));
                pos += 1;;
                return true;
            }
            /**
             * annotatorConfidence is read from the characteristic node itself and emitted without
             * an existence check.
             */
            private boolean moveNext_9()
                throws Exception
            {
                state = 16;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("annotatorConfidence", ""), com.altova.functions.Core.box(CoreTypes.booleanToString(CoreTypes.parseBoolean(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("annotatorConfidence", ""), owner.characteristic)))))));
                pos += 1;;
                return true;
            }       
            
            /**
             * Opens the AllowedTerm iteration and yields nothing.
             */
            private boolean moveNext_10()
                throws Exception
            {
                state = 17;
                filteredElements = com.altova.functions.Core.filterElements(com.altova.functions.Core.createQName("AllowedTerm", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), owner.characteristic).enumerator();
                return false;
            }
            
            /**
             * Yields one AllowedTerm per source term, each with ImagingAllowedTermContent as its
             * content.
             */
            private boolean moveNext_11()
                throws Exception
            {
                state = 17;
                if (!filteredElements.moveNext()) {
                    state = 18;
                    return false;
                }
                
                current = com.altova.functions.Core.createElement(com.altova.functions.Core.createQName("AllowedTerm", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), new ImagingAllowedTermContent((IMFNode)filteredElements.current()));
                pos += 1;;
                return true;
            }       
                
            /**
             * Closes the AllowedTerm enumerator as soon as it is exhausted and ends the sequence.
             */
            private boolean moveNext_13()
                throws Exception
            {
                state = 0;
                filteredElements.close();
                filteredElements = null;
                return false;
            }

            /**
             * Absorbs the exception raised when filteredElements is null.
             */
            @Override
            public void close() {
                try {
                    filteredElements.close();
                    filteredElements = null;
                } catch (Exception ex) {}
                
            }
        }
    }

    /**
     * Imaging counterpart of AllowedTermContent, with the same output order: codeValue,
     * codeMeaning, codingSchemeDesignator, an optional codingSchemeVersion, then at most one
     * CharacteristicQuantification, built with the imaging quantification content.
     */
    static class ImagingAllowedTermContent implements com.altova.mapforce.IEnumerable
    {
        IMFNode allowedTerm;
        
        public ImagingAllowedTermContent(IMFNode allowedTerm)
        {
            this.allowedTerm = allowedTerm;
        }
    
        public com.altova.mapforce.IEnumerator enumerator()
        {
            return new Enumerator(this);
        }

        /**
         * States 1, 2, 3, 4 and 7 run methods _5, _4, _3, _2 and _1 in that order.
         */
        public static class Enumerator implements com.altova.mapforce.IEnumerator
        {
            int pos = 0;
            int state = 1;
            Object current;
            ImagingAllowedTermContent owner;
            
        
            public Enumerator(ImagingAllowedTermContent owner)
            {
                this.owner = owner;
            }
        
            public Object current()
            {
                return current;
            }
        
            public int position()
            {
                return pos;
            }
            
            public boolean moveNext()
                throws Exception
            {
                while (true)
                {
                    if (state == 0) return false;
                    
                    switch (state)
                    {
                        case 7:
                            if (moveNext_1()) return true;
                            break;
                        case 4:
                            if (moveNext_2()) return true;
                            break;
                        case 3:
                            if (moveNext_3()) return true;
                            break;
                        case 2:
                            if (moveNext_4()) return true;
                            break;
                        case 1:
                            if (moveNext_5()) return true;
                            break;
                    }
                    
                }
            }

            /**
             * Final step: state 0 is set first, so this step ends the sequence whether or not it
             * yields. Only the first source CharacteristicQuantification is carried over.
             */
            private boolean moveNext_1()
                throws Exception
            {
                state = 0;
                if (!com.altova.functions.Core.exists(com.altova.functions.Core.filterElements(com.altova.functions.Core.createQName("CharacteristicQuantification", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), owner.allowedTerm))){
                    state = 0;
                    return false;
                }
                
                current = com.altova.functions.Core.createElement(com.altova.functions.Core.createQName("CharacteristicQuantification", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), new ImagingCharacteristicQuantificationContent(owner.allowedTerm));
                pos += 1;;
                return true;
            }       
            
            /**
             * Optional codingSchemeVersion; absence leads straight to the quantification check in
             * state 7.
             */
            private boolean moveNext_2()
                throws Exception
            {
                state = 7;
                if (!com.altova.functions.Core.exists(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("codingSchemeVersion", ""), owner.allowedTerm))){
                    state = 7;
                    return false;
                }
                
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("codingSchemeVersion", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("codingSchemeVersion", ""), owner.allowedTerm)))));
                pos += 1;;
                return true;
            }

            
            /**
             * Runs in state 3 and yields codingSchemeDesignator as text.
             */
            private boolean moveNext_3()
                throws Exception
            {
                state = 4;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("codingSchemeDesignator", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("codingSchemeDesignator", ""), owner.allowedTerm)))));
                pos += 1;;
                return true;
            }       
            
            /**
             * Runs in state 2 and yields codeMeaning.
             */
            private boolean moveNext_4()
                throws Exception
            {
                state = 3;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("codeMeaning", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("codeMeaning", ""), owner.allowedTerm)))));
                pos += 1;;
                return true;
            }
    
            /**
             * Runs in state 1, so codeValue comes first.
             */
            private boolean moveNext_5()
                throws Exception
            {
                state = 2;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("codeValue", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("codeValue", ""), owner.allowedTerm)))));
                pos += 1;;
                return true;
            }       
            
            /**
             * Nothing to release, because this enumerator opens no inner sequence.
             */
            @Override
            public void close() {
                
            }
        }
    }

    /**
     * Imaging copy of CharacteristicQuantificationContent: it yields every attribute and then
     * every child of the first CharacteristicQuantification, unchanged.
     */
    static class ImagingCharacteristicQuantificationContent implements com.altova.mapforce.IEnumerable
    {
        IMFNode allowedTerm;
        
        public ImagingCharacteristicQuantificationContent(IMFNode allowedTerm)
        {
            this.allowedTerm = allowedTerm;
        }
    
        public com.altova.mapforce.IEnumerator enumerator()
        {
            return new Enumerator(this);
        }

        /**
         * State flow: 1, then 3 repeated once per attribute, then 5, then 6 repeated once per
         * child, then 0.
         */
        public static class Enumerator implements com.altova.mapforce.IEnumerator
        {
            int pos = 0;
            int state = 1;
            Object current;
            ImagingCharacteristicQuantificationContent owner;
            
            
            com.altova.mapforce.IEnumerator selectedAttributes;
            com.altova.mapforce.IEnumerator selectedChildren;
        
            public Enumerator(ImagingCharacteristicQuantificationContent owner)
            {
                this.owner = owner;
            }
        
            public Object current()
            {
                return current;
            }
        
            public int position()
            {
                return pos;
            }
            
            public boolean moveNext()
                throws Exception
            {
                while (true)
                {
                    if (state == 0) return false;
                    
                    switch (state)
                    {
                        case 1:
                            if (moveNext_1()) return true;
                            break;
                        case 3:
                            if (moveNext_2()) return true;
                            break;
                        
                        case 5:
                            if (moveNext_3()) return true;
                            break;
                    
                        case 6:
                            if (moveNext_4()) return true;
                            break;
                    }
                    
                }
            }

            /**
             * Selects the attributes of the first CharacteristicQuantification found under the
             * allowed term.
             */
            private boolean moveNext_1()
                throws Exception
            {
                state = 3;
                selectedAttributes = com.altova.functions.Core.selectAttributes((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterElements(com.altova.functions.Core.createQName("CharacteristicQuantification", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), owner.allowedTerm))).enumerator();
                return false;               
            }
            
            private boolean moveNext_2()
                throws Exception
            {
                state = 3;
                if (!selectedAttributes.moveNext()) {
                    state = 5;
                    return false;
                }
                
                current = selectedAttributes.current();
                pos += 1;;
                return true;
            }
            
            /**
             * Closes the attribute enumerator before opening the child enumerator, so only one of
             * them is live at a time.
             */
            private boolean moveNext_3()
                throws Exception
            {
                state = 6;
                selectedAttributes.close();
                selectedAttributes = null;
                selectedChildren = com.altova.functions.Core.selectChildren((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterElements(com.altova.functions.Core.createQName("CharacteristicQuantification", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), owner.allowedTerm))).enumerator();
                return false;               
            }
            
            /**
             * Closes the child enumerator in the exhaustion branch and ends the sequence.
             */
            private boolean moveNext_4()
                throws Exception
            {
                state = 6;
                if (!selectedChildren.moveNext()) {
                    state = 0;
                    selectedChildren.close();
                    selectedChildren = null;
                    return false;
                }
                
                current = selectedChildren.current();
                pos += 1;;
                return true;
            }
            
            /**
             * Null checks let close release whichever inner enumerator is currently open.
             */
            @Override
            public void close() {
                try {
                    if (selectedAttributes != null) selectedAttributes.close();
                    selectedAttributes = null;
                    if (selectedChildren != null) selectedChildren.close();
                    selectedChildren = null;
                } catch (Exception ex) {}
                
            }
        }
    }

    /**
     * AllowedTerm content used directly under a Component. It yields codeValue, codeMeaning,
     * codingSchemeDesignator and an optional codingSchemeVersion, then one NonQuantifiable element
     * per source NonQuantifiable child; it has no CharacteristicQuantification step.
     */
    static class ComponentAllowedTermContent implements com.altova.mapforce.IEnumerable
    {
        IMFNode allowedTerm;
        
        public ComponentAllowedTermContent(IMFNode allowedTerm)
        {
            this.allowedTerm = allowedTerm;
        }
    
        public com.altova.mapforce.IEnumerator enumerator()
        {
            return new Enumerator(this);
        }

        /**
         * State flow: 1, 2, 3, 4, then 7, then 9 repeated once per NonQuantifiable, and then 0.
         * States 7 and 9 run methods _6 and _7.
         */
        public static class Enumerator implements com.altova.mapforce.IEnumerator
        {
            int pos = 0;
            int state = 1;
            Object current;
            ComponentAllowedTermContent owner;
            
            com.altova.mapforce.IEnumerator filteredElements;
            
            public Enumerator(ComponentAllowedTermContent owner)
            {
                this.owner = owner;
            }
        
            public Object current()
            {
                return current;
            }
        
            public int position()
            {
                return pos;
            }
            
            public boolean moveNext()
                throws Exception
            {
                while (true)
                {
                    if (state == 0) return false;
                    
                    switch (state)
                    {
                        case 9:
                            if (moveNext_7()) return true;
                            break;
                        case 7:
                            if (moveNext_6()) return true;
                            break;
                        case 4:
                            if (moveNext_2()) return true;
                            break;
                        case 3:
                            if (moveNext_3()) return true;
                            break;
                        case 2:
                            if (moveNext_4()) return true;
                            break;
                        case 1:
                            if (moveNext_5()) return true;
                            break;
                    }
                    
                }
            }
            
            /**
             * Optional codingSchemeVersion; state 7 is set before the test, so absence goes on to
             * the NonQuantifiable iteration.
             */
            private boolean moveNext_2()
                throws Exception
            {
                state = 7;
                if (!com.altova.functions.Core.exists(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("codingSchemeVersion", ""), owner.allowedTerm))){
                    state = 7;
                    return false;
                }
                
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("codingSchemeVersion", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("codingSchemeVersion", ""), owner.allowedTerm)))));
                pos += 1;;
                return true;
            }

            
            /**
             * Runs in state 3 and yields codingSchemeDesignator.
             */
            private boolean moveNext_3()
                throws Exception
            {
                state = 4;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("codingSchemeDesignator", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("codingSchemeDesignator", ""), owner.allowedTerm)))));
                pos += 1;;
                return true;
            }       
            
            /**
             * Runs in state 2 and yields codeMeaning.
             */
            private boolean moveNext_4()
                throws Exception
            {
                state = 3;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("codeMeaning", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("codeMeaning", ""), owner.allowedTerm)))));
                pos += 1;;
                return true;
            }
    
            /**
             * Runs in state 1, so codeValue is the first attribute.
             */
            private boolean moveNext_5()
                throws Exception
            {
                state = 2;
                current = com.altova.functions.Core.createAttribute(com.altova.functions.Core.createQName("codeValue", ""), com.altova.functions.Core.box(CoreTypes.nodeToString((IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(com.altova.functions.Core.createQName("codeValue", ""), owner.allowedTerm)))));
                pos += 1;;
                return true;
            }       
            
            
            
            /**
             * Opens the NonQuantifiable iteration over this allowed term and yields nothing.
             */
            private boolean moveNext_6()
                throws Exception
            {
                state = 9;
                filteredElements = com.altova.functions.Core.filterElements(com.altova.functions.Core.createQName("NonQuantifiable", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), owner.allowedTerm).enumerator();
                return false;
            }
            
            /**
             * Yields one element per NonQuantifiable, each copied by NonQuantifiableContent. On
             * exhaustion it closes the inner enumerator and ends the sequence in the same branch.
             */
            private boolean moveNext_7()
                throws Exception
            {
                state = 9;
                if (!filteredElements.moveNext()) {
                    state = 0;
                    filteredElements.close();
                    filteredElements = null;
                    return false;
                }
                
                current = com.altova.functions.Core.createElement(com.altova.functions.Core.createQName("NonQuantifiable", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), new NonQuantifiableContent((IMFNode)filteredElements.current()));
                pos += 1;;
                return true;
            }       
            
            
            
            /**
             * Absorbs the exception raised when filteredElements is null, which happens before
             * state 9 or after completion.
             */
            @Override
            public void close() {
                try {
                    filteredElements.close();
                    filteredElements = null;
                } catch (Exception ex) {}
                
            }
        }
    }


    /**
     * Copies one NonQuantifiable verbatim: all its attributes, then all its children. Unlike the
     * quantification copies, it reads the node it was given directly instead of searching beneath
     * it.
     */
    static class NonQuantifiableContent implements com.altova.mapforce.IEnumerable
    {
        IMFNode nonQuantifiable;
        
        public NonQuantifiableContent(IMFNode nonQuantifiable)
        {
            this.nonQuantifiable = nonQuantifiable;
        }
    
        public com.altova.mapforce.IEnumerator enumerator()
        {
            return new Enumerator(this);
        }

        /**
         * State flow: 1, then 3 repeated once per attribute, then 5, then 6 repeated once per
         * child, then 0.
         */
        public static class Enumerator implements com.altova.mapforce.IEnumerator
        {
            int pos = 0;
            int state = 1;
            Object current;
            NonQuantifiableContent owner;
            
            com.altova.mapforce.IEnumerator selectedAttributes;
            com.altova.mapforce.IEnumerator selectedChildren;
        
            public Enumerator(NonQuantifiableContent owner)
            {
                this.owner = owner;
            }
        
            public Object current()
            {
                return current;
            }
        
            public int position()
            {
                return pos;
            }
            
            public boolean moveNext()
                throws Exception
            {
                while (true)
                {
                    if (state == 0) return false;
                    
                    switch (state)
                    {
                        case 1:
                            if (moveNext_1()) return true;
                            break;
                        case 3:
                            if (moveNext_2()) return true;
                            break;
                        
                        case 5:
                            if (moveNext_3()) return true;
                            break;
                    
                        case 6:
                            if (moveNext_4()) return true;
                            break;
                    }
                    
                }
            }

            /**
             * Selects the attributes of the NonQuantifiable node itself.
             */
            private boolean moveNext_1()
                throws Exception
            {
                state = 3;
                selectedAttributes = com.altova.functions.Core.selectAttributes(owner.nonQuantifiable).enumerator();
                return false;               
            }
            
            private boolean moveNext_2()
                throws Exception
            {
                state = 3;
                if (!selectedAttributes.moveNext()) {
                    state = 5;
                    return false;
                }
                
                current = selectedAttributes.current();
                pos += 1;;
                return true;
            }
            
            /**
             * Closes the attribute enumerator, then selects the children of the same node.
             */
            private boolean moveNext_3()
                throws Exception
            {
                state = 6;
                selectedAttributes.close();
                selectedAttributes = null;
                selectedChildren = com.altova.functions.Core.selectChildren(owner.nonQuantifiable).enumerator();
                return false;               
            }
            
            /**
             * Closes the child enumerator in the exhaustion branch and ends the sequence.
             */
            private boolean moveNext_4()
                throws Exception
            {
                state = 6;
                if (!selectedChildren.moveNext()) {
                    state = 0;
                    selectedChildren.close();
                    selectedChildren = null;
                    return false;
                }
                
                current = selectedChildren.current();
                pos += 1;;
                return true;
            }
            
            /**
             * Null checks let close release whichever inner enumerator is still open.
             */
            @Override
            public void close() {
                try {
                    if (selectedAttributes != null) selectedAttributes.close();
                    selectedAttributes = null;
                    if (selectedChildren != null) selectedChildren.close();
                    selectedChildren = null;
                } catch (Exception ex) {}
                
            }
        }
    }

    /**
     * Sequence with no items, used as the content of the output Calculation so that the element is
     * written with no attributes and no children.
     */
    static class EmptyContent implements com.altova.mapforce.IEnumerable
    {    
        public EmptyContent()
        {
        }
    
        public com.altova.mapforce.IEnumerator enumerator()
        {
            return new Enumerator(this);
        }

        public static class Enumerator implements com.altova.mapforce.IEnumerator
        {
            int pos = 0;
            int state = 1;
            Object current;
            EmptyContent owner;
        
            public Enumerator(EmptyContent owner)
            {
                this.owner = owner;
            }
        
            public Object current()
            {
                return current;
            }
        
            public int position()
            {
                return pos;
            }
            
            public boolean moveNext()
                throws Exception
            {
                while (true)
                {
                    if (state == 0) return false;
                    
                    switch (state)
                    {
                        case 1:
                            if (moveNext_1()) return true;
                            break;
                    }
                    
                }
            }

            /**
             * The first moveNext sets state 0 and returns false, so the dispatch loop returns
             * false on its next pass.
             */
            private boolean moveNext_1()
                throws Exception
            {
                state = 0;
                return false;   
            }
            
            @Override
            public void close() {
                
            }
        }
    }
    
    /**
     * Forwards every item of a TemplateContainerSequence built over its source node, and closes
     * that inner enumerator when it is exhausted.
     */
    static class RootSequence implements com.altova.mapforce.IEnumerable
    {
        IMFNode sourceNode;
        
        public RootSequence(IMFNode sourceNode) {
            this.sourceNode = sourceNode;
        }
    
        public com.altova.mapforce.IEnumerator enumerator()
        {
            return new Enumerator(this);
        }
        
        /**
         * State flow: 1 opens the inner sequence, 2 repeats once per forwarded item, and
         * exhaustion sets state 0.
         */
        public static class Enumerator implements com.altova.mapforce.IEnumerator
        {
            int pos = 0;
            int state = 1;
            Object current;
            RootSequence owner;
            
            com.altova.mapforce.IEnumerator templateContainers;
        
            public Enumerator(RootSequence owner)
            {
                this.owner = owner;
            }
        
            public Object current()
            {
                return current;
            }
        
            public int position()
            {
                return pos;
            }
            
            public boolean moveNext()
                throws Exception
            {
                while (true)
                {
                    if (state == 0) return false;
                    
                    switch (state)
                    {
                        case 2:
                            if (moveNext_2()) return true;
                            break;
                        case 1:
                            if (moveNext_1()) return true;
                            break;
                        
                    }
                    
                }
            }

            
            /**
             * Creates the inner enumerator lazily on the first moveNext, so nothing is built until
             * the sequence is pulled.
             */
            private boolean moveNext_1()
                throws Exception
            {
                state = 2;
                templateContainers = new TemplateContainerSequence(owner.sourceNode).enumerator();
                return false;
            }    
        
            /**
             * Passes the inner current item through unchanged. On exhaustion it closes the inner
             * enumerator, which disposes the runtime context that enumerator created.
             */
            private boolean moveNext_2()
                throws Exception
            {
                state = 2;
                if (!templateContainers.moveNext()) {
                    state = 0;
                    templateContainers.close();
                    templateContainers = null;
                    return false;
                }
            
                current = templateContainers.current();
                pos += 1;
                return true;
            }
            
            
            /**
             * Absorbs the exception from a null templateContainers, which occurs before the first
             * moveNext or after completion.
             */
            @Override 
            public void close()
            {
                try {
                    templateContainers.close();
                    templateContainers = null;
                } catch (Exception ex) {
                    
                }
            }
        }
    }
    
    /**
     * DOM loaded by the most recent run(Input, Output) call. It is wrapped in a node adapter
     * together with the source filename, which is the root the mapping reads from.
     */
    protected org.w3c.dom.Node sourceDocument;

    /**
     * File-based entry point that opens both ends and delegates to the stream overload. The source
     * is closed before the "Saving" trace, and the target is closed after it, so the file is
     * flushed last; both are closed when the conversion fails too.
     */
    public void run(String AIMTemplate_v1rv192SourceFilename, String AIMTemplate_v1rv232TargetFilename)
        throws Exception
    {
        writeTrace("Loading " + AIMTemplate_v1rv192SourceFilename + "...\n");
        com.altova.io.FileInput AIMTemplate_v1rv192Source = new com.altova.io.FileInput(AIMTemplate_v1rv192SourceFilename);
        try {
            // The target is opened only after the source exists. If creating the FileOutput
            // throws, the outer finally still closes the source.
            com.altova.io.FileOutput AIMTemplate_v1rv232Target = new com.altova.io.FileOutput(AIMTemplate_v1rv232TargetFilename);
            try {
                run(AIMTemplate_v1rv192Source, AIMTemplate_v1rv232Target);
                
                AIMTemplate_v1rv192Source.close();

                writeTrace("Saving " + AIMTemplate_v1rv232TargetFilename + "...\n");
            } finally {
                AIMTemplate_v1rv232Target.close();
            }
        } finally {
            AIMTemplate_v1rv192Source.close();
        }
    }

    /**
     * Stream-based entry point. The whole source is loaded into a DOM before any output,
     * MFDOMWriter then pulls the mapping sequence (this is where every enumerator above runs), and
     * the document is saved only after the write completes, so a failure during the write leaves
     * the target unsaved.
     */
    public void run(com.altova.io.Input AIMTemplate_v1rv192Source, com.altova.io.Output AIMTemplate_v1rv232Target)
        throws Exception
    {
        // create document objects
        org.w3c.dom.Document doc_AIMTemplate_v1rv192 = com.altova.xml.XmlTreeOperations.loadDocument(AIMTemplate_v1rv192Source);
        sourceDocument = doc_AIMTemplate_v1rv192;
        if (runDoesCloseAll)
            AIMTemplate_v1rv192Source.close();
        
        // A target whose getType() is 2 supplies its own document, which is written into; any
        // other target gets a fresh document from createDocument.
        org.w3c.dom.Document AIMTemplate_v1rv232Doc = 
                ( AIMTemplate_v1rv232Target.getType() == 2 ?
                AIMTemplate_v1rv232Target.getDocument() :
                com.altova.xml.XmlTreeOperations.createDocument());

        // The sequence is only constructed here; nothing is read from the source until write
        // starts enumerating it.
        TemplateContainerSequence mapping = new TemplateContainerSequence(new com.altova.xml.DOMDocumentAsMFNodeAdapter(sourceDocument, AIMTemplate_v1rv192Source.getFilename()));
        com.altova.xml.MFDOMWriter.write(mapping, AIMTemplate_v1rv232Doc);
        // The encoding is fixed as UTF-8; the other arguments are passed through to saveDocument
        // unchanged.
        com.altova.xml.XmlTreeOperations.saveDocument(AIMTemplate_v1rv232Doc, AIMTemplate_v1rv232Target, "UTF-8", false, false, true);
        // Closes both ends only when runDoesCloseAll is set; otherwise the caller must close them
        // after this method returns.
        if (runDoesCloseAll) {
            AIMTemplate_v1rv192Source.close();
            AIMTemplate_v1rv232Target.close();
        }
        
    }      
    
}
