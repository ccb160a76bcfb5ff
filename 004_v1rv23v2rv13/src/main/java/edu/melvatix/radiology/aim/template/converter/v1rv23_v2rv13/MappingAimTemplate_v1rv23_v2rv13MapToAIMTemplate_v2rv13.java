/*
 * Converts an AIM template XML document from the v1rv23 layout into the v2rv13 layout. run loads
 * the source into a DOM and wraps it as a node. MFDOMWriter then pulls items from main, whose
 * single TemplateContainer element is filled by seq1_join. Each seqN class is an IEnumerable whose
 * Enumerator is a small state machine: each moveNext call runs steps until one yields an
 * attribute, element or text item, so the target tree is built lazily in document order. One
 * RuntimeContext is created when main is enumerated, disposed when it closes, and passed down to
 * every class that generates a 2.25 uid or id.
 */
package edu.melvatix.radiology.aim.template.converter.v1rv23_v2rv13;

import com.altova.CoreTypes;
import com.altova.TraceProvider;
import com.altova.functions.Core;
import com.altova.functions.Lang;
import com.altova.functions.RuntimeContext;
import com.altova.io.FileInput;
import com.altova.io.FileOutput;
import com.altova.io.Input;
import com.altova.io.Output;
import com.altova.mapforce.IEnumerable;
import com.altova.mapforce.IEnumerator;
import com.altova.mapforce.IMFNode;
import com.altova.xml.DOMDocumentAsMFNodeAdapter;
import com.altova.xml.MFDOMWriter;
import com.altova.xml.XmlTreeOperations;

import java.math.BigDecimal;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/*
 * Builds the TemplateContainer element of an AIM template document from an AIM
 * template instance, together with the helper sequences that produce its
 * attributes and child elements.
 */
class MappingAimTemplate_v1rv23_v2rv13MapToAIMTemplate_v2rv13 extends TraceProvider
{
	/**
	 * When true, which is the default, run(Input, Output) closes the source right after loading it
	 * and closes both source and target after saving. With false, both stay open and closing them
	 * is left to the caller. The String-based run closes its own files in finally blocks either
	 * way.
	 */
	private boolean runDoesCloseAll = true;
	/**
	 * Holds the source DOM Document loaded by the most recent run and keeps that reference after
	 * run returns. The mapping does not read this field itself; run hands the same document to the
	 * mapping wrapped in a DOMDocumentAsMFNodeAdapter.
	 */
	protected Node varAIMTemplate_v1rv232Instance;

	/**
	 * Takes effect on the next run call, which reads the flag once right after loading and once
	 * after saving.
	 */
	public void setCloseObjectsAfterRun(boolean c) {
		runDoesCloseAll = c;
	}

	public boolean getCloseObjectsAfterRun() {
		return runDoesCloseAll;
	}
	
	// top level function call mapped to target root element
	static class main implements IEnumerable {
		/**
		 * Yields exactly one item, the target TemplateContainer element. The node given here is
		 * the adapted document root, and every lookup further down navigates from it or from nodes
		 * found under it.
		 */
		public main(IMFNode aimTemplateInstance) {
			this.aimTemplateInstance = aimTemplateInstance;
		}
	
		IMFNode aimTemplateInstance;
	
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}
	
		public static class Enumerator implements IEnumerator {
			/**
			 * Every enumerator made from the same main has its own state, position and
			 * RuntimeContext, so enumerating main twice gives two independent runs with separate
			 * contexts.
			 */
			public Enumerator(main closure) {
				this.closure = closure;
			}
	
			main closure;
			Object current;
			/**
			 * Counts the items yielded so far, which position() reports; after the
			 * TemplateContainer has been yielded it is 1 and stays 1.
			 */
			int pos=0;
			public Object current() { return current;}
			public int position() {return pos;}
			/**
			 * Starts at 2, the only working step. The only other value ever set is 0, which means
			 * finished.
			 */
			int state=2;
			/**
			 * Created in moveNext_2 rather than in the constructor and released in close. It is
			 * null until the first moveNext call, and it is shared by reference with every
			 * sequence built below.
			 */
			RuntimeContext runtimeContext;
			IEnumerable value;
			/**
			 * Drives the state machine that the sequence classes in this document share. Each step
			 * first sets state to the step that should run next. It then either returns true with
			 * current holding a new item, or returns false, in which case the loop dispatches
			 * again on the new state within the same call. Once state is 0, this and every later
			 * call returns false.
			 */
			public boolean moveNext() throws Exception {
				while (true) {
					if (state==0) return false;
					switch (state) {
						case 2: if (moveNext_2()) return true; else continue;
						default: continue;
					}
				}
			}
	
			private boolean moveNext_2() throws Exception {
				// State goes to 0 before the element is built, so the next moveNext returns false
				// and the sequence holds a single TemplateContainer.
				state=0;
				// A fresh context for each enumeration. It is handed to seq1_join and from there
				// down the chain to every uid and id generator, which all pass it to
				// Core.autoNumber with the same three keys.
				runtimeContext=RuntimeContext.construct();
				// The content sequence is wrapped in Core.SequenceCache, and Core.exists is then
				// called on the cache with its result discarded. The same wrap-then-exists pair
				// appears wherever a cached sequence is handed to createAttribute or createElement
				// in this document.
				value=new Core.SequenceCache(new seq1_join(this.closure.aimTemplateInstance,runtimeContext));
				Core.exists(this.value);
				// The element name uses the AIMTemplate namespace URI that every element created
				// in this document shares. There is no shared constant for it, so a namespace
				// change has to be made in each literal.
				current=Core.createElement(Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),this.value);
				pos++;
				return true;
			}
	
			/**
			 * Disposes the context made in moveNext_2 and swallows any exception from doing so, so
			 * closing this enumerator never throws.
			 */
			public void close(){
	
				try {
					RuntimeContext.dispose(runtimeContext);
				} catch (Exception e) {}
			}
		}
	}
	
	static class seq1_join implements IEnumerable {
		/**
		 * Builds the content of TemplateContainer in this order: the xsi:schemaLocation attribute,
		 * name, version, description and uid; authors and creationDate when the source has them;
		 * one Template element per source Template; and a Tags element when the source has one.
		 * All values come from the first TemplateContainer under the document node, and any
		 * further TemplateContainer is ignored.
		 */
		public seq1_join(IMFNode aimTemplateInstance, RuntimeContext runtimeContext) {
			this.aimTemplateInstance = aimTemplateInstance;
			this.runtimeContext = runtimeContext;
		}
	
		IMFNode aimTemplateInstance;
		RuntimeContext runtimeContext;
	
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}
	
		public static class Enumerator implements IEnumerator {
			public Enumerator(seq1_join closure) {
				this.closure = closure;
			}
	
			seq1_join closure;
			Object current;
			int pos=0;
			public Object current() { return current;}
			public int position() {return pos;}
			/**
			 * Steps run as 1, 2, 4, 5, 6, 7, 10, 13, then 14 repeatedly, then 15, then 0. The
			 * values between them have no case label and are never assigned.
			 */
			int state=1;
			IEnumerable value;
			/**
			 * Open only between steps 13 and 15: step 13 creates it, step 14 advances it once per
			 * call, and step 15 closes it and sets it to null.
			 */
			IEnumerator templateElements;
			IEnumerable templateValue;
			public boolean moveNext() throws Exception {
				while (true) {
					if (state==0) return false;
					switch (state) {
						case 1: if (moveNext_1()) return true; else continue;
						case 2: if (moveNext_2()) return true; else continue;
						case 4: if (moveNext_4()) return true; else continue;
						case 5: if (moveNext_5()) return true; else continue;
						case 6: if (moveNext_6()) return true; else continue;
						case 7: if (moveNext_7()) return true; else continue;
						case 10: if (moveNext_10()) return true; else continue;
						case 13: if (moveNext_13()) return true; else continue;
						case 14: if (moveNext_14()) return true; else continue;
						case 15: if (moveNext_15()) return true; else continue;
						default: continue;
					}
				}
			}
	
			private boolean moveNext_1() throws Exception {
				// The schemaLocation value is a constant pair: the namespace URI, then the schema
				// file name, separated by one space as xsi:schemaLocation expects. It is yielded
				// before any check, so it appears even when the source has no TemplateContainer.
				state=2;
				current=Core.createAttribute(Core.createQName("xsi:schemaLocation", "http://www.w3.org/2001/XMLSchema-instance"),Core.box("gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate AIMTemplate_v2rv13.xsd"));
				pos++;
				return true;
			}
	
			private boolean moveNext_2() throws Exception {
				// Guards the whole rest of the sequence. Without a TemplateContainer under the
				// document node, state 0 ends the enumeration here, and the target
				// TemplateContainer carries only its schemaLocation. Every later step can
				// therefore take the first TemplateContainer as present.
				state=4;
				if(!Core.exists(Core.filterElements(Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),this.closure.aimTemplateInstance))){
					state=0;
					return false;
				}
				// name is copied as text from the first TemplateContainer's name attribute. There
				// is no existence check, so once the guard above has passed this step always
				// yields a name attribute.
				current=Core.createAttribute(Core.createQName("name", ""),Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("name", ""),(IMFNode)Core.first(Core.filterElements(Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),this.closure.aimTemplateInstance)))))));
				pos++;
				return true;
			}
	
			private boolean moveNext_4() throws Exception {
				state=5;
				// version and the description after it are copied in the same unconditional way as
				// name.
				current=Core.createAttribute(Core.createQName("version", ""),Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("version", ""),(IMFNode)Core.first(Core.filterElements(Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),this.closure.aimTemplateInstance)))))));
				pos++;
				return true;
			}
	
			private boolean moveNext_5() throws Exception {
				state=6;
				current=Core.createAttribute(Core.createQName("description", ""),Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("description", ""),(IMFNode)Core.first(Core.filterElements(Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),this.closure.aimTemplateInstance)))))));
				pos++;
				return true;
			}
	
			private boolean moveNext_6() throws Exception {
				state=7;
				// uid is not copied but decided by seq2_if_match_pattern. It keeps a well-formed
				// source uid of at most 64 characters and otherwise generates a 2.25 uid, which is
				// computed here in this step's position in the sequence.
				value=new Core.SequenceCache(new seq2_if_match_pattern(this.closure.aimTemplateInstance,this.closure.runtimeContext));
				Core.exists(this.value);
				current=Core.createAttribute(Core.createQName("uid", ""),this.value);
				pos++;
				return true;
			}
	
			private boolean moveNext_7() throws Exception {
				state=10;
				// authors is optional. When the attribute is absent the step yields nothing and
				// the loop goes on at state 10, so no empty authors attribute is written.
				// creationDate and the optional Tags element follow the same guard shape.
				if(!Core.exists(Core.filterAttributes(Core.createQName("authors", ""),(IMFNode)Core.first(Core.filterElements(Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),this.closure.aimTemplateInstance)))))
				{
				state = 10;
				return false;
				}
				current=Core.createAttribute(Core.createQName("authors", ""),Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("authors", ""),(IMFNode)Core.first(Core.filterElements(Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),this.closure.aimTemplateInstance)))))));
				pos++;
				return true;
			}
	
			private boolean moveNext_10() throws Exception {
				state=13;
				if(!Core.exists(Core.filterAttributes(Core.createQName("creationDate", ""),(IMFNode)Core.first(Core.filterElements(Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),this.closure.aimTemplateInstance)))))
				{
				state = 13;
				return false;
				}
				// The date text goes through CoreTypes.parseDate and back through dateToString.
				// The target therefore carries the form dateToString writes rather than the
				// literal source text.
				current=Core.createAttribute(Core.createQName("creationDate", ""),Core.box(CoreTypes.dateToString(CoreTypes.parseDate(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("creationDate", ""),(IMFNode)Core.first(Core.filterElements(Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),this.closure.aimTemplateInstance)))))))));
				pos++;
				return true;
			}
	
			private boolean moveNext_13() throws Exception {
				state=14;
				// Opens the enumerator over the Template children of the first TemplateContainer
				// and returns false, so the loop moves straight on to step 14 within the same
				// moveNext call.
				templateElements = Core.filterElements(Core.createQName("Template", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),(IMFNode)Core.first(Core.filterElements(Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),this.closure.aimTemplateInstance))).enumerator();
				return false;
			}
	
			private boolean moveNext_14() throws Exception {
				// State stays 14 while Templates remain, so each moveNext call yields one Template
				// element. When they run out, the step switches to 15 without yielding anything.
				state = 14;
				if (!this.templateElements.moveNext())
				{
					state = 15;
					return false;
				}
				// Each Template's content comes from seq6_join over that source Template, with the
				// shared context for its uid. It is cached the same way as the TemplateContainer
				// content.
				templateValue=new Core.SequenceCache(new seq6_join((IMFNode)templateElements.current(),this.closure.runtimeContext));
				Core.exists(this.templateValue);
				current=Core.createElement(Core.createQName("Template", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),this.templateValue);
				pos++;
				return true;
			}
	
			private boolean moveNext_15() throws Exception {
				state=0;
				// The Template enumerator is released and nulled here, before the Tags check, so a
				// later close has nothing left to release.
				templateElements.close();templateElements=null;
				if(!Core.exists(Core.filterElements(Core.createQName("Tags", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),(IMFNode)Core.first(Core.filterElements(Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),this.closure.aimTemplateInstance)))))
				{
				state = 0;
				return false;
				}
				// Tags content is passed uncached. seq49_join navigates again from the document
				// node through the first TemplateContainer, so it does not depend on any state
				// held by this enumerator.
				current=Core.createElement(Core.createQName("Tags", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),new seq49_join(this.closure.aimTemplateInstance));
				pos++;
				return true;
			}
	
			/**
			 * Releases the Template enumerator when enumeration stops early. If it was never
			 * opened, or step 15 has already nulled it, calling close on null throws a
			 * NullPointerException, which the empty catch absorbs.
			 */
			public void close(){
				try {
					templateElements.close();templateElements=null;
				} catch (Exception e) {}
			}
		}
	}
	
	// a function to generate an uid if the source uid is not usable
	static class seq2_if_match_pattern implements IEnumerable {
		/**
		 * Yields one string, the value of the target uid attribute, with three possible outcomes.
		 * The source uid is kept; or seq5_auto_number generates a uid when the tested value fails
		 * the OID pattern; or seq4_auto_number generates one when the pattern passes but the
		 * source uid is longer than 64 characters.
		 */
		public seq2_if_match_pattern(IMFNode aimTemplateInstance, RuntimeContext runtimeContext) {
			this.aimTemplateInstance = aimTemplateInstance;
			this.runtimeContext = runtimeContext;
		}
	
		IMFNode aimTemplateInstance;
		RuntimeContext runtimeContext;
	
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}
	
		public static class Enumerator implements IEnumerator {
			public Enumerator(seq2_if_match_pattern closure) {
				this.closure = closure;
			}
	
			seq2_if_match_pattern closure;
			Object current;
			int pos=0;
			public Object current() { return current;}
			public int position() {return pos;}
			/**
			 * States: 1 decides, 2 and 3 each yield a generated uid, 0 ends. Exactly one item is
			 * yielded whichever path is taken.
			 */
			int state=1;
			public boolean moveNext() throws Exception {
				while (true) {
					if (state==0) return false;
					switch (state) {
						case 1: if (moveNext_1()) return true; else continue;
						case 2: if (moveNext_2()) return true; else continue;
						case 3: if (moveNext_3()) return true; else continue;
						default: continue;
					}
				}
			}
	
			private boolean moveNext_1() throws Exception {
				// State 0 is set before testing, so the kept-uid branch ends the sequence after
				// one item; the other branches overwrite state with 2 or 3.
				state=0;
				// The pattern is tested against the first item of seq3_if_equal_or_less, not
				// directly on the source uid. A uid of at most 64 characters is tested as it is,
				// while a longer one is first replaced by a generated uid. The expression accepts
				// a first arc of 0, 1 or 2, followed by dot-separated arcs that are each either 0
				// or a number without a leading zero. For example, "1.2.840.10008.1" passes, and
				// "abc" fails and goes to state 2.
				if(Lang.matchPattern((String)Core.first(new seq3_if_equal_or_less(this.closure.aimTemplateInstance,this.closure.runtimeContext)),"[0-2]((\\.0)|(\\.[1-9][0-9]*))*"))
				{
				// The length test here reads the source uid again rather than the value tested
				// above. Example: a 70-character uid is replaced inside seq3 by a generated value;
				// if that value passes the pattern, this test on the original still fails, a new
				// uid is generated through state 3, and the one made inside seq3 is discarded. The
				// int length is widened through long and integer to a decimal so it can be
				// compared with the BigDecimal 64; 64 characters pass and 65 do not.
				if(!Core.equalOrLess(CoreTypes.integerToDecimal(CoreTypes.longToInteger(CoreTypes.intToLong(Core.stringLength(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("uid", ""),(IMFNode)Core.first(Core.filterElements(Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),this.closure.aimTemplateInstance))))))))),new BigDecimal("64")))
				{
					state = 3;
					return false;
				}
				// Both tests passed, so the source uid is yielded unchanged as the attribute
				// value.
				current=CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("uid", ""),(IMFNode)Core.first(Core.filterElements(Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),this.closure.aimTemplateInstance)))));
				pos++;
				return true;
				}
				else
				{
				state = 2;
				return false;
				}
			}
	
			private boolean moveNext_2() throws Exception {
				state=0;
				// Core.first takes the single item the generator yields, and the cast to String
				// matches what seq5_auto_number stores in current.
				current=(String)Core.first(new seq5_auto_number(this.closure.runtimeContext));
				pos++;
				return true;
			}
	
			private boolean moveNext_3() throws Exception {
				state=0;
				// Same as state 2, but through seq4_auto_number, which builds its uid from the
				// same formulas and keys.
				current=(String)Core.first(new seq4_auto_number(this.closure.runtimeContext));
				pos++;
				return true;
			}
	
			public void close(){
	
			}
		}
	}
	
	// yields the source uid if it is at most 64 characters long, otherwise a generated one
	static class seq3_if_equal_or_less implements IEnumerable {
		/**
		 * Yields one string. The runtime context is used only by the generating branch in
		 * moveNext_2.
		 */
		public seq3_if_equal_or_less(IMFNode aimTemplateInstance, RuntimeContext runtimeContext) {
			this.aimTemplateInstance = aimTemplateInstance;
			this.runtimeContext = runtimeContext;
		}
	
		IMFNode aimTemplateInstance;
		RuntimeContext runtimeContext;
	
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}
	
		public static class Enumerator implements IEnumerator {
			public Enumerator(seq3_if_equal_or_less closure) {
				this.closure = closure;
			}
	
			seq3_if_equal_or_less closure;
			Object current;
			int pos=0;
			public Object current() { return current;}
			public int position() {return pos;}
			int state=1;
			/**
			 * The three numeric parts of a generated uid. They are kept as fields only for the
			 * span of moveNext_2.
			 */
			long autoNumberA;
			long autoNumberB;
			long autoNumberC;
			public boolean moveNext() throws Exception {
				while (true) {
					if (state==0) return false;
					switch (state) {
						case 1: if (moveNext_1()) return true; else continue;
						case 2: if (moveNext_2()) return true; else continue;
						default: continue;
					}
				}
			}
	
			private boolean moveNext_1() throws Exception {
				state=0;
				// The same length test as in seq2: a uid of 64 characters or fewer is yielded
				// unchanged, and a 65-character one sends control to state 2, which generates a
				// replacement.
				if(Core.equalOrLess(CoreTypes.integerToDecimal(CoreTypes.longToInteger(CoreTypes.intToLong(Core.stringLength(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("uid", ""),(IMFNode)Core.first(Core.filterElements(Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),this.closure.aimTemplateInstance))))))))),new BigDecimal("64")))
				{
					current=CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("uid", ""),(IMFNode)Core.first(Core.filterElements(Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),this.closure.aimTemplateInstance)))));
					pos++;
					return true;
				}
				else
				{
					state = 2;
					return false;
				}
	
			}
	
			// generate a uid under the oid 2.25 from three time-seeded numbers
			private boolean moveNext_2() throws Exception {
				state=0;
				// Part A is the start value passed to Core.autoNumber under key a1: the current
				// millisecond times the constant plus a random fraction, made an integer. The
				// millisecond is read through separate Lang.now() calls for the product and for
				// the next argument, so the two readings may differ. When the millisecond is 0,
				// the product is 0 whatever the random value is.
				autoNumberA=Core.autoNumber(this.closure.runtimeContext,"a1",CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()),Core.add(new BigDecimal("7760310000"),CoreTypes.doubleToDecimal(Lang.random()))))),CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))),"");
				// Part B uses key b1 and its own constant with the same formula. Example:
				// millisecond 200 and random 0.5 give 200 × 2314567770.5 = 462913554100 as the
				// start value.
				autoNumberB=Core.autoNumber(this.closure.runtimeContext,"b1",CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()),Core.add(new BigDecimal("2314567770"),CoreTypes.doubleToDecimal(Lang.random()))))),CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))),"");
				// Part C uses the current second instead of the millisecond, in both arguments.
				// Example: second 30 and random 0.5 give 30 × 4534077333.5 = 136022320005 as the
				// start value; second 0 gives 0.
				autoNumberC=Core.autoNumber(this.closure.runtimeContext,"c1",CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(CoreTypes.integerToDecimal(CoreTypes.longToInteger(CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())))),Core.add(new BigDecimal("4534077333"),CoreTypes.doubleToDecimal(Lang.random()))))),CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())),"");
				// The result has the form "2.25.<autoNumberA>.<autoNumberB>.<autoNumberC>", for
				// example "2.25.3880155000125.<autoNumberB>.<autoNumberC>".
				current=Core.concat(Core.concat(Core.concat(Core.concat(Core.concat("2.25.",CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberA))),"."),CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberB))),"."),CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberC)));
				pos++;
				return true;
			}
	
			public void close(){
	
			}
		}
	}


    // Generates a "2.25." UID from three auto-numbered parts
    static class seq4_auto_number implements IEnumerable {
		RuntimeContext runtimeContext;

		/**
		 * Yields one generated uid string. seq2_if_match_pattern uses it when the tested value
		 * matches the pattern but the source uid is longer than 64 characters.
		 */
		public seq4_auto_number(RuntimeContext runtimeContext) {
			this.runtimeContext = runtimeContext;
		}

		@Override
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;

			seq4_auto_number closure; 

			public Enumerator(seq4_auto_number closure) {
				this.closure = closure; 
			}

			@Override
			public Object current() {
				return current;
			}

			@Override
			public int position() {
				return pos;
			}
			
			long autoNumberA, autoNumberB, autoNumberC;

			/**
			 * Unlike the dispatchers that test for 0 before the switch, this one returns false
			 * from case 0. After the single step sets state 0, the next pass of the loop ends the
			 * sequence.
			 */
			@Override
			public boolean moveNext() throws Exception {
				while (true) {
					switch (state) {
					case 1:
						if (moveNext_1()) {
							return true;
						}
						break;
					case 0:
						return false;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				// State 0 is set before the work, so the sequence has exactly one item even if
				// moveNext is called again.
				state = 0;

				// Same formulas, same keys a1, b1 and c1, and the same shared context as the
				// generator in seq3_if_equal_or_less. The uid format is spelled out separately in
				// each of the nine places that build one (seq3, seq4, seq5, seq8, seq9, seq10,
				// seq12, seq16 and seq31), so a format change has to be made in all of them.
				autoNumberA = Core.autoNumber(closure.runtimeContext, "a1", CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()), Core.add(new BigDecimal("7760310000"), CoreTypes.doubleToDecimal(Lang.random()))))), CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))), "");
				autoNumberB = Core.autoNumber(closure.runtimeContext, "b1", CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()), Core.add(new BigDecimal("2314567770"), CoreTypes.doubleToDecimal(Lang.random()))))), CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))), "");
				autoNumberC = Core.autoNumber(closure.runtimeContext, "c1", CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(CoreTypes.integerToDecimal(CoreTypes.longToInteger(CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())))), Core.add(new BigDecimal("4534077333"), CoreTypes.doubleToDecimal(Lang.random()))))), CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())), "");
				// Each part is converted from long to integer to string, and the three are joined
				// with dots after the fixed "2.25." prefix.
				current = Core.concat(Core.concat(Core.concat(Core.concat(Core.concat("2.25.", CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberA))), "."), CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberB))), "."), CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberC)));

				pos++;
				return true;
			}

			@Override
			public void close() {
			}
		}
	}

    // Generates a "2.25." UID from three auto-numbered parts
    static class seq5_auto_number implements IEnumerable {
		RuntimeContext runtimeContext;

		/**
		 * Yields one generated uid. seq2_if_match_pattern uses it when the tested value fails the
		 * OID pattern, and its body matches seq4_auto_number step for step.
		 */
		public seq5_auto_number(RuntimeContext runtimeContext) {
			this.runtimeContext = runtimeContext;
		}

		@Override
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;

			seq5_auto_number closure; 

			public Enumerator(seq5_auto_number closure) {
				this.closure = closure; 
			}

			@Override
			public Object current() {
				return current;
			}

			@Override
			public int position() {
				return pos;
			}
			
			long autoNumberA, autoNumberB, autoNumberC;

			@Override
			public boolean moveNext() throws Exception {
				while (true) {
					switch (state) {
					case 1:
						if (moveNext_1()) {
							return true;
						}
						break;
					case 0:
						return false;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 0;

				// Keys a1, b1 and c1 on the shared context, exactly as in seq4_auto_number.
				autoNumberA = Core.autoNumber(closure.runtimeContext, "a1", CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()), Core.add(new BigDecimal("7760310000"), CoreTypes.doubleToDecimal(Lang.random()))))), CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))), "");
				autoNumberB = Core.autoNumber(closure.runtimeContext, "b1", CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()), Core.add(new BigDecimal("2314567770"), CoreTypes.doubleToDecimal(Lang.random()))))), CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))), "");
				autoNumberC = Core.autoNumber(closure.runtimeContext, "c1", CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(CoreTypes.integerToDecimal(CoreTypes.longToInteger(CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())))), Core.add(new BigDecimal("4534077333"), CoreTypes.doubleToDecimal(Lang.random()))))), CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())), "");
				current = Core.concat(Core.concat(Core.concat(Core.concat(Core.concat("2.25.", CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberA))), "."), CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberB))), "."), CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberC)));

				pos++;
				return true;
			}

			@Override
			public void close() {
			}
		}
	}

    // Attributes and child elements of a template node
    static class seq6_join implements IEnumerable {
		IMFNode node;
		RuntimeContext runtimeContext;

		/**
		 * node is one source Template element. Content order: name, version, description and uid;
		 * codeValue, codeMeaning and codingSchemeDesignator; then codingSchemeVersion, modality,
		 * authors, creationDate and precedingAnnotation where present; one Component per source
		 * Component; and Tags when present. Every value is read from node itself rather than
		 * re-navigated from the document root.
		 */
		public seq6_join(IMFNode node, RuntimeContext runtimeContext) {
			this.node = node;
			this.runtimeContext = runtimeContext;
		}

		@Override
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			/**
			 * Steps run 1 through 8, then 11, 14, 17, 20 and 23, then 24 repeatedly, then 25, then
			 * 0.
			 */
			int state = 1;
			Object current;

			seq6_join closure;
			/**
			 * Cached uid sequence of this Template, set once in step 4.
			 */
			IEnumerable uidValue;

			public Enumerator(seq6_join closure) {
				this.closure = closure; 
			}

			@Override
			public Object current() {
				return current;
			}

			@Override
			public int position() {
				return pos;
			}
			
			/**
			 * Open from step 23 until step 25 releases it.
			 */
			IEnumerator componentIterator;
			IEnumerable componentValue;

			@Override
			public boolean moveNext() throws Exception {
				// A step that returns false breaks out of the switch, and the loop dispatches on
				// the state that step set; case 0 ends the sequence.
				while (true) {
					switch (state) {
					case 1:
						if (moveNext_1()) {
							return true;
						}
						break;
					case 2:
						if (moveNext_2()) {
							return true;
						}
						break;
					case 3:
						if (moveNext_3()) {
							return true;
						}
						break;
					case 4:
						if (moveNext_4()) {
							return true;
						}
						break;
					case 5:
						if (moveNext_5()) {
							return true;
						}
						break;
					case 6:
						if (moveNext_6()) {
							return true;
						}
						break;
					case 7:
						if (moveNext_7()) {
							return true;
						}
						break;
					case 8:
						if (moveNext_8()) {
							return true;
						}
						break;
					case 11:
						if (moveNext_11()) {
							return true;
						}
						break;
					case 14:
						if (moveNext_14()) {
							return true;
						}
						break;
					case 17:
						if (moveNext_17()) {
							return true;
						}
						break;
					case 20:
						if (moveNext_20()) {
							return true;
						}
						break;
					case 23:
						if (moveNext_23()) {
							return true;
						}
						break;
					case 24:
						if (moveNext_24()) {
							return true;
						}
						break;
					case 25:
						if (moveNext_25()) {
							return true;
						}
						break;
					case 0:
						return false;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;

				// name, version and description are copied without an existence check, as at
				// TemplateContainer level.
				current = Core.createAttribute(Core.createQName("name", ""), Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("name", ""), closure.node)))));

				pos++;
				return true;
			}

			private boolean moveNext_2() throws Exception {
				state = 3;

				current = Core.createAttribute(Core.createQName("version", ""), Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("version", ""), closure.node)))));

				pos++;
				return true;
			}

			private boolean moveNext_3() throws Exception {
				state = 4;

				current = Core.createAttribute(Core.createQName("description", ""), Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("description", ""), closure.node)))));

				pos++;
				return true;
			}

			private boolean moveNext_4() throws Exception {
				state = 5;

				// uid goes through seq7_if_match_pattern, the Template-level counterpart of
				// seq2_if_match_pattern, and is cached before it becomes the attribute value.
				uidValue = new Core.SequenceCache(new seq7_if_match_pattern(closure.node, closure.runtimeContext));
				Core.exists(uidValue);
				current = Core.createAttribute(Core.createQName("uid", ""), uidValue);

				pos++;
				return true;
			}

			private boolean moveNext_5() throws Exception {
				state = 6;

				// codeValue, codeMeaning and codingSchemeDesignator are copied unconditionally;
				// codingSchemeVersion, which follows, is written only when present.
				current = Core.createAttribute(Core.createQName("codeValue", ""), Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("codeValue", ""), closure.node)))));

				pos++;
				return true;
			}

			private boolean moveNext_6() throws Exception {
				state = 7;

				current = Core.createAttribute(Core.createQName("codeMeaning", ""), Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("codeMeaning", ""), closure.node)))));

				pos++;
				return true;
			}

			private boolean moveNext_7() throws Exception {
				state = 8;

				current = Core.createAttribute(Core.createQName("codingSchemeDesignator", ""), Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("codingSchemeDesignator", ""), closure.node)))));

				pos++;
				return true;
			}

			private boolean moveNext_8() throws Exception {
				state = 11;

				// With no codingSchemeVersion, nothing is yielded and the loop continues at 11.
				// modality, authors, creationDate and precedingAnnotation use the same guard
				// shape.
				if (!Core.exists(Core.filterAttributes(Core.createQName("codingSchemeVersion", ""), closure.node))) {
					state = 11;
					return false;
				}

				current = Core.createAttribute(Core.createQName("codingSchemeVersion", ""), Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("codingSchemeVersion", ""), closure.node)))));

				pos++;
				return true;
			}

			private boolean moveNext_11() throws Exception {
				state = 14;

				if (!Core.exists(Core.filterAttributes(Core.createQName("modality", ""), closure.node))) {
					state = 14;
					return false;
				}

				current = Core.createAttribute(Core.createQName("modality", ""), Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("modality", ""), closure.node)))));

				pos++;
				return true;
			}

			private boolean moveNext_14() throws Exception {
				state = 17;

				if (!Core.exists(Core.filterAttributes(Core.createQName("authors", ""), closure.node))) {
					state = 17;
					return false;
				}

				current = Core.createAttribute(Core.createQName("authors", ""), Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("authors", ""), closure.node)))));

				pos++;
				return true;
			}

			private boolean moveNext_17() throws Exception {
				state = 20;

				if (!Core.exists(Core.filterAttributes(Core.createQName("creationDate", ""), closure.node))) {
					state = 20;
					return false;
				}

				// The date text is parsed and re-serialized, as for creationDate on
				// TemplateContainer, so the output takes dateToString's form.
				current = Core.createAttribute(Core.createQName("creationDate", ""), Core.box(CoreTypes.dateToString(CoreTypes.parseDate(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("creationDate", ""), closure.node)))))));

				pos++;
				return true;
			}

			private boolean moveNext_20() throws Exception {
				state = 23;

				if (!Core.exists(Core.filterAttributes(Core.createQName("precedingAnnotation", ""), closure.node))) {
					state = 23;
					return false;
				}

				current = Core.createAttribute(Core.createQName("precedingAnnotation", ""), Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("precedingAnnotation", ""), closure.node)))));

				pos++;
				return true;
			}

			private boolean moveNext_23() throws Exception {
				state = 24;

				// Opens the Component enumerator and returns false, so step 24 runs in the same
				// moveNext call.
				componentIterator = (Core.filterElements(Core.createQName("Component", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), closure.node).enumerator());
				return false;
			}

			private boolean moveNext_24() throws Exception {
				state = 24;

				if (!(componentIterator.moveNext())) {
					state = 25;
					return false;
				}
				// Each Component is built from seq11_join over that source Component, with the
				// shared context it needs for its generated id.
				componentValue = new Core.SequenceCache(new seq11_join((IMFNode) componentIterator.current(), closure.runtimeContext));
				Core.exists(componentValue);
				current = Core.createElement(Core.createQName("Component", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), componentValue);

				pos++;
				return true;
			}

			private boolean moveNext_25() throws Exception {
				state = 0;

				// The Component enumerator is released before the optional Tags element.
				componentIterator.close();
				componentIterator = null;
				if (!Core.exists(Core.filterElements(Core.createQName("Tags", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), closure.node))) {
					state = 0;
					return false;
				}

				// Tags content is a copy of the attributes and children of this Template's first
				// Tags child, made by seq48_join.
				current = Core.createElement(Core.createQName("Tags", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), new seq48_join(closure.node));

				pos++;
				return true;
			}

			@Override
			public void close() {
				try {
					componentIterator.close();
					componentIterator = null;
				} catch (Exception ignore) {}
			}
		}
	}

    // Keeps the node's uid if it is a valid OID of at most 64 characters, otherwise generates a new one
    static class seq7_if_match_pattern implements IEnumerable {
		IMFNode node;
		RuntimeContext runtimeContext;

		/**
		 * Decides the uid of one Template, reading it from node directly rather than navigating
		 * from the document root. A tested value that fails the pattern is replaced by
		 * seq10_auto_number through state 2. One that passes, but whose source uid exceeds 64
		 * characters, is replaced by seq9_auto_number through state 3.
		 */
		public seq7_if_match_pattern(IMFNode node, RuntimeContext runtimeContext) {
			this.node = node;
			this.runtimeContext = runtimeContext;
		}

		@Override
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;

			seq7_if_match_pattern closure;

			public Enumerator(seq7_if_match_pattern closure) {
				this.closure = closure; 
			}

			@Override
			public Object current() {
				return current;
			}

			@Override
			public int position() {
				return pos;
			}

			@Override
			public boolean moveNext() throws Exception {
				while (true) {
					switch (state) {
					case 1:
						if (moveNext_1()) {
							return true;
						}
						break;
					case 2:
						if (moveNext_2()) {
							return true;
						}
						break;
					case 3:
						if (moveNext_3()) {
							return true;
						}
						break;
					case 0:
						return false;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 0;

			    // As in seq2, the pattern is tested on what seq8_if_equal_or_less yields: the uid
			    // when it has at most 64 characters, otherwise a freshly generated uid. Example:
			    // the 11-character uid "1.3.6.1.4.1" passes both tests and is kept.
			    if (!Lang.matchPattern((String) Core.first(new seq8_if_equal_or_less(closure.node, closure.runtimeContext)), "[0-2]((\\.0)|(\\.[1-9][0-9]*))*")) {
			    	state = 2;
			    	return false;
			    }

			    // The second test is on the source uid itself. With a 100-character uid, the value
			    // generated inside seq8 may pass the pattern, but this test fails, and state 3
			    // generates the uid that is actually written.
			    if (!Core.equalOrLess(CoreTypes.integerToDecimal(CoreTypes.longToInteger(CoreTypes.intToLong(Core.stringLength(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("uid", ""), closure.node))))))), new BigDecimal("64"))) {
			    	state = 3;
			    	return false;
			    }
			    
				current = CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("uid", ""), closure.node)));

				pos++;
				return true;
			}

			private boolean moveNext_2() throws Exception {
				state = 0;

				// The pattern failed: seq10_auto_number supplies the uid, taken as its single
				// String item.
				current = (String) Core.first(new seq10_auto_number(closure.runtimeContext));

				pos++;
				return true;
			}

			private boolean moveNext_3() throws Exception {
				state = 0;

				// The pattern passed but the source uid is over 64 characters: seq9_auto_number
				// supplies the uid.
				current = (String) Core.first(new seq9_auto_number(closure.runtimeContext));

				pos++;
				return true;
			}

			@Override
			public void close() {
			}
		}
	}

    // The node's uid if it has at most 64 characters, otherwise a generated "2.25." UID
    static class seq8_if_equal_or_less implements IEnumerable {
		IMFNode node;
		RuntimeContext runtimeContext;

		/**
		 * The result of this sequence feeds only the pattern test in seq7_if_match_pattern. When
		 * seq7 goes on to write a generated uid, the value made here is not used.
		 */
		public seq8_if_equal_or_less(IMFNode node, RuntimeContext runtimeContext) {
			this.node = node;
			this.runtimeContext = runtimeContext;
		}

		@Override
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;

			seq8_if_equal_or_less closure; 

			public Enumerator(seq8_if_equal_or_less closure) {
				this.closure = closure; 
			}

			@Override
			public Object current() {
				return current;
			}

			@Override
			public int position() {
				return pos;
			}
			
			long autoNumberA, autoNumberB, autoNumberC;

			@Override
			public boolean moveNext() throws Exception {
				while (true) {
					switch (state) {
					case 1:
						if (moveNext_1()) {
							return true;
						}
						break;
					case 2:
						if (moveNext_2()) {
							return true;
						}
						break;
					case 0:
						return false;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 0;

			    // A uid of 64 characters or fewer is yielded unchanged; a longer one sends control
			    // to state 2, which generates a 2.25 value instead.
			    if (!Core.equalOrLess(CoreTypes.integerToDecimal(CoreTypes.longToInteger(CoreTypes.intToLong(Core.stringLength(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("uid", ""), closure.node))))))), new BigDecimal("64"))) {
			    	state = 2;
			    	return false;
			    }

				current = CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("uid", ""), closure.node)));

				pos++;
				return true;
			}

			private boolean moveNext_2() throws Exception {
				state = 0;

				// The same generator body as step 2 of seq3_if_equal_or_less, using keys a1, b1
				// and c1 on the context passed down from the Template.
				autoNumberA = Core.autoNumber(closure.runtimeContext, "a1", CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()), Core.add(new BigDecimal("7760310000"), CoreTypes.doubleToDecimal(Lang.random()))))), CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))), "");
				autoNumberB = Core.autoNumber(closure.runtimeContext, "b1", CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()), Core.add(new BigDecimal("2314567770"), CoreTypes.doubleToDecimal(Lang.random()))))), CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))), "");
				autoNumberC = Core.autoNumber(closure.runtimeContext, "c1", CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(CoreTypes.integerToDecimal(CoreTypes.longToInteger(CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())))), Core.add(new BigDecimal("4534077333"), CoreTypes.doubleToDecimal(Lang.random()))))), CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())), "");
				current = Core.concat(Core.concat(Core.concat(Core.concat(Core.concat("2.25.", CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberA))), "."), CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberB))), "."), CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberC)));

				pos++;
				return true;
			}

			@Override
			public void close() {
			}
		}
	}
	
	/**
	 * Single-item generator of a 2.25 uid string. seq7_if_match_pattern uses it when the
	 * Template's uid matches the pattern but is longer than 64 characters.
	 */
	static class seq9_auto_number implements IEnumerable {

		
		/**
		 * Set by the constructor; the null initializer is overwritten immediately.
		 */
		RuntimeContext runtimeContext = null;
		
		public seq9_auto_number(RuntimeContext runtimeContext) {
			super();
			this.runtimeContext = runtimeContext;
		}
		
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}
		
		public static class Enumerator implements IEnumerator {
			
			int pos = 0;
			int state = 1;
			Object current;
			
			seq9_auto_number closure;
		
			
			long autoNumberA;
			long autoNumberB;
			long autoNumberC;
			
			public Enumerator(seq9_auto_number closure) {
				this.closure = closure;
				
				
			}
		
			public Object current() {
				return current;
			}
			
			public int position() {
				return pos;
			}
			
			
			/**
			 * Same dispatch contract as the other enumerators: state 1 runs the only step, and 0
			 * ends.
			 */
			public boolean  moveNext() throws Exception {
				while (true) {
					if (state == 0) return false;
					switch (state) {
						case 1: {
							if (moveNext_1()) return true; break;
						}
					}				
				}		
			}
		
			// Builds a "2.25." UID string from three auto-numbered counters.
			private boolean  moveNext_1() throws Exception {
				// State 0 is set first, so only one uid is yielded.
				state = 0;		
				autoNumberA = Core.autoNumber(closure.runtimeContext,"a1",CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()),Core.add(new BigDecimal("7760310000"),CoreTypes.doubleToDecimal(Lang.random()))))),CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))),"");
				autoNumberB = Core.autoNumber(closure.runtimeContext,"b1",CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()),Core.add(new BigDecimal("2314567770"),CoreTypes.doubleToDecimal(Lang.random()))))),CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))),"");
				autoNumberC = Core.autoNumber(closure.runtimeContext,"c1",CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(CoreTypes.integerToDecimal(CoreTypes.longToInteger(CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())))),Core.add(new BigDecimal("4534077333"),CoreTypes.doubleToDecimal(Lang.random()))))),CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())),"");
				current = Core.concat(Core.concat(Core.concat(Core.concat(Core.concat("2.25.",CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberA))),"."),CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberB))),"."),CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberC)));
				pos++;
				return true;
				
			}
			
			public void close() {}
			
		}
		
	}
	
	/**
	 * Single-item generator used by seq7_if_match_pattern when the tested uid value fails the OID
	 * pattern. Its body is identical to seq9_auto_number.
	 */
	static class seq10_auto_number implements IEnumerable {

		
		RuntimeContext runtimeContext = null;
		
		public seq10_auto_number(RuntimeContext runtimeContext) {
			super();
			this.runtimeContext = runtimeContext;
		}
		
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}
		
		public static class Enumerator implements IEnumerator {
			
			int pos = 0;
			int state = 1;
			Object current;
			
			seq10_auto_number closure;
		
			
			long autoNumberA;
			long autoNumberB;
			long autoNumberC;
			
			public Enumerator(seq10_auto_number closure) {
				this.closure = closure;
				
				
			}
		
			public Object current() {
				return current;
			}
			
			public int position() {
				return pos;
			}
			
			
			public boolean  moveNext() throws Exception {
				while (true) {
					if (state == 0) return false;
					switch (state) {
						case 1: {
							if (moveNext_1()) return true; break;
						}
					}				
				}		
			}
		
			// Builds a "2.25." UID string from three auto-numbered counters.
			private boolean  moveNext_1() throws Exception {
				state = 0;		
				// Keys and formulas match every other generator in this document, and the context
				// is the same one created by main.
				autoNumberA = Core.autoNumber(closure.runtimeContext,"a1",CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()),Core.add(new BigDecimal("7760310000"),CoreTypes.doubleToDecimal(Lang.random()))))),CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))),"");
				autoNumberB = Core.autoNumber(closure.runtimeContext,"b1",CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()),Core.add(new BigDecimal("2314567770"),CoreTypes.doubleToDecimal(Lang.random()))))),CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))),"");
				autoNumberC = Core.autoNumber(closure.runtimeContext,"c1",CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(CoreTypes.integerToDecimal(CoreTypes.longToInteger(CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())))),Core.add(new BigDecimal("4534077333"),CoreTypes.doubleToDecimal(Lang.random()))))),CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())),"");
				current = Core.concat(Core.concat(Core.concat(Core.concat(Core.concat("2.25.",CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberA))),"."),CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberB))),"."),CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberC)));
				pos++;
				return true;
				
			}
			
			public void close() {}
			
		}
		
	}
	
	/**
	 * Content of one Component element, built from the source Component node. Order: label,
	 * minCardinality, maxCardinality, itemNumber and shouldDisplay; optional explanatoryText,
	 * authors and groupLabel; a generated id; then QuestionType, AnatomicEntity,
	 * ImagingObservation and Inference where present; one AllowedTerm per source AllowedTerm; and
	 * Calculation and GeometricShape where present.
	 */
	static class seq11_join implements IEnumerable {

		IMFNode node;
		RuntimeContext runtimeContext = null;
		
		public seq11_join(IMFNode node, RuntimeContext runtimeContext) {
			super();
			this.node = node;
			this.runtimeContext = runtimeContext;
		}
		
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}
		
		public static class Enumerator implements IEnumerator {
			
			int pos = 0;
			/**
			 * Steps run 1 to 6, then 9, 12, 15, 16, 19, 22, 25 and 28, then 29 repeatedly, then 30
			 * and 34, then 0.
			 */
			int state = 1;
			Object current;
			
			seq11_join closure;
		
			
			/**
			 * Cached contents of the AnatomicEntity and ImagingObservation elements, set in steps
			 * 19 and 22.
			 */
			IEnumerable anatomicEntities;
			IEnumerable imagingObservations;
			/**
			 * Open from step 28 until step 30 closes it.
			 */
			IEnumerator allowedTermsEnumerator;
			
			public Enumerator(seq11_join closure) {
				this.closure = closure;
				
				
			}
		
			public Object current() {
				return current;
			}
			
			public int position() {
				return pos;
			}
			
			
			public boolean  moveNext() throws Exception {
				while (true) {
					if (state == 0) return false;
					switch (state) {
						case 1: {
							if (moveNext_1()) return true; break;
						}
						case 2: {
							if (moveNext_2()) return true; break;
						}
						case 3: {
							if (moveNext_3()) return true; break;
						}
						case 4: {
							if (moveNext_4()) return true; break;
						}
						case 5: {
							if (moveNext_5()) return true; break;
						}
						case 6: {
							if (moveNext_6()) return true; break;
						}
						case 9: {
							if (moveNext_9()) return true; break;
						}
						case 12: {
							if (moveNext_12()) return true; break;
						}
						case 15: {
							if (moveNext_15()) return true; break;
						}
						case 16: {
							if (moveNext_16()) return true; break;
						}
						case 19: {
							if (moveNext_19()) return true; break;
						}
						case 22: {
							if (moveNext_22()) return true; break;
						}
						case 25: {
							if (moveNext_25()) return true; break;
						}
						case 28: {
							if (moveNext_28()) return true; break;
						}
						case 29: {
							if (moveNext_29()) return true; break;
						}
						case 30: {
							if (moveNext_30()) return true; break;
						}
						case 34: {
							if (moveNext_34()) return true; break;
						}
					}				
				}		
			}
		
			private boolean  moveNext_1() throws Exception {
				state = 2;		
				// label is copied as text with no existence check.
				current = Core.createAttribute(Core.createQName("label",""),Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("label",""),closure.node)))));
				pos++;
				return true;
				
			}
			private boolean  moveNext_2() throws Exception {
				state = 3;		
				// The cardinality text goes through parseDecimal and decimalToInteger before being
				// written, so a decimal form such as "2.0" is written as "2".
				current = Core.createAttribute(Core.createQName("minCardinality",""),Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(CoreTypes.parseDecimal(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("minCardinality",""),closure.node))))))));
				pos++;
				return true;
				
			}
			private boolean  moveNext_3() throws Exception {
				state = 4;		
				// maxCardinality is normalized the same way as minCardinality.
				current = Core.createAttribute(Core.createQName("maxCardinality",""),Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(CoreTypes.parseDecimal(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("maxCardinality",""),closure.node))))))));
				pos++;
				return true;
				
			}
			private boolean  moveNext_4() throws Exception {
				state = 5;		
				// itemNumber goes through parseInteger directly, without the decimal step used for
				// the cardinalities.
				current = Core.createAttribute(Core.createQName("itemNumber",""),Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("itemNumber",""),closure.node)))))));
				pos++;
				return true;
				
			}
			private boolean  moveNext_5() throws Exception {
				state = 6;		
				// shouldDisplay is parsed as a boolean and written back with booleanToString, so
				// the target carries that method's spelling rather than the source text.
				current = Core.createAttribute(Core.createQName("shouldDisplay",""),Core.box(CoreTypes.booleanToString(CoreTypes.parseBoolean(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("shouldDisplay",""),closure.node)))))));
				pos++;
				return true;
				
			}
			private boolean  moveNext_6() throws Exception {
				state = 9;		
				// explanatoryText, authors and groupLabel are optional. Each yields nothing when
				// absent and lets the loop continue at the next step.
				if (!Core.exists(Core.filterAttributes(Core.createQName("explanatoryText",""),closure.node))) {
					state = 9;
					return false;					
				}
				current = Core.createAttribute(Core.createQName("explanatoryText",""),Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("explanatoryText",""),closure.node)))));
				pos++;
				return true;
				
			}
			private boolean  moveNext_9() throws Exception {
				state = 12;		
				if (!Core.exists(Core.filterAttributes(Core.createQName("authors",""),closure.node))) {
					state = 12;
					return false;					
				}
				current = Core.createAttribute(Core.createQName("authors",""),Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("authors",""),closure.node)))));
				pos++;
				return true;
				
			}
			private boolean  moveNext_12() throws Exception {
				state = 15;		
				if (!Core.exists(Core.filterAttributes(Core.createQName("groupLabel",""),closure.node))) {
					state = 15;
					return false;					
				}
				current = Core.createAttribute(Core.createQName("groupLabel",""),Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("groupLabel",""),closure.node)))));
				pos++;
				return true;
				
			}
			private boolean  moveNext_15() throws Exception {
				state = 16;		
				// The item yielded is the id attribute node built by seq12_auto_number, taken with
				// Core.first and cast to IMFNode. As an attribute item in this content sequence it
				// becomes an attribute of Component, placed after the copied ones.
				current = (IMFNode)Core.first(new seq12_auto_number(closure.runtimeContext));
				pos++;
				return true;
				
			}
			private boolean  moveNext_16() throws Exception {
				state = 19;		
				if (!Core.exists(Core.filterElements(Core.createQName("QuestionType","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),closure.node))) {
					state = 19;
					return false;					
				}
				// QuestionType is written only if the Component has one. seq13_join copies the
				// first one's attributes and children as they are.
				current = Core.createElement(Core.createQName("QuestionType","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),new seq13_join(closure.node));
				pos++;
				return true;
				
			}
			private boolean  moveNext_19() throws Exception {
				state = 22;		
				if (!Core.exists(Core.filterElements(Core.createQName("AnatomicEntity","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),closure.node))) {
					state = 22;
					return false;					
				}
				
				// A single AnatomicEntity is written however many the source Component holds.
				// seq14_join reads its annotatorConfidence and characteristics from the first one
				// only.
				anatomicEntities = new Core.SequenceCache(new seq14_join(closure.node, closure.runtimeContext));
				Core.exists(anatomicEntities);
				current = Core.createElement(Core.createQName("AnatomicEntity","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),anatomicEntities);
				pos++;
				return true;
				
			}
			private boolean  moveNext_22() throws Exception {
				state = 25;		
				if (!Core.exists(Core.filterElements(Core.createQName("ImagingObservation","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),closure.node))) {
					state = 25;
					return false;					
				}
				
				// ImagingObservation follows the same rule through seq29_join: one target element,
				// built from the first source ImagingObservation.
				imagingObservations = new Core.SequenceCache(new seq29_join(closure.node, closure.runtimeContext));
				Core.exists(imagingObservations);
				current = Core.createElement(Core.createQName("ImagingObservation","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),imagingObservations);
				pos++;
				return true;
				
			}
			private boolean  moveNext_25() throws Exception {
				state = 28;		
				if (!Core.exists(Core.filterElements(Core.createQName("Inference","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),closure.node))) {
					state = 28;
					return false;					
				}
				// The target Inference holds only an annotatorConfidence attribute, read from the
				// first source Inference and normalized through parseBoolean and booleanToString.
				// Nothing else from the source Inference is carried over.
				current = Core.createElement(Core.createQName("Inference","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),Core.box(Core.createAttribute(Core.createQName("annotatorConfidence",""),Core.box(CoreTypes.booleanToString(CoreTypes.parseBoolean(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("annotatorConfidence",""),(IMFNode)Core.first(Core.filterElements(Core.createQName("Inference","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),closure.node)))))))))));
				pos++;
				return true;
				
			}
			private boolean  moveNext_28() throws Exception {
				state = 29;		
				// Opens the AllowedTerm enumerator over the direct children of the Component and
				// moves on to step 29 in the same call.
				allowedTermsEnumerator = Core.filterElements(Core.createQName("AllowedTerm","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),closure.node).enumerator();
				return false;
				
			}
			private boolean  moveNext_29() throws Exception {
				state = 29;		
				if (!allowedTermsEnumerator.moveNext()) {
					state = 30;
					return false;					
				}
				// Each Component-level AllowedTerm is built by seq44_join. Unlike the
				// characteristic-level builders, it has no CharacteristicQuantification branch.
				current = Core.createElement(Core.createQName("AllowedTerm","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),new seq44_join((IMFNode)allowedTermsEnumerator.current()));
				pos++;
				return true;
				
			}
			private boolean  moveNext_30() throws Exception {
				state = 34;		
				// Releases the AllowedTerm enumerator before the Calculation check.
				allowedTermsEnumerator.close();
				allowedTermsEnumerator = null;
				if (!Core.exists(Core.filterElements(Core.createQName("Calculation","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),closure.node))) {
					state = 34;
					return false;					
				}
				// Calculation content is one CalculationType per CalculationType in the first
				// source Calculation, produced by seq46_map.
				current = Core.createElement(Core.createQName("Calculation","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),new seq46_map(closure.node));
				pos++;
				return true;
				
			}
			private boolean  moveNext_34() throws Exception {
				state = 0;		
				if (!Core.exists(Core.filterElements(Core.createQName("GeometricShape","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),closure.node))) {
					state = 0;
					return false;					
				}
				// GeometricShape is written with the string value of the first source
				// GeometricShape as its only content, so attributes of the source element are not
				// copied.
				current = Core.createElement(Core.createQName("GeometricShape","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterElements(Core.createQName("GeometricShape","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),closure.node)))));
				pos++;
				return true;
				
			}
			
			/**
			 * Closes the AllowedTerm enumerator if it is still open. A null field makes the call
			 * throw, and the catch absorbs it.
			 */
			public void close() {
				  try {
				
					allowedTermsEnumerator.close();					
					allowedTermsEnumerator = null;
				
				  } catch (Exception e) {}
				
			}
			
		}
		
	}
	
	/**
	 * Single-item generator of the id attribute for a Component. Unlike seq9 and seq10, it yields
	 * an attribute node rather than a plain string.
	 */
	static class seq12_auto_number implements IEnumerable {

		
		RuntimeContext runtimeContext = null;
		
		public seq12_auto_number(RuntimeContext runtimeContext) {
			super();
			this.runtimeContext = runtimeContext;
		}
		
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}
		
		public static class Enumerator implements IEnumerator {
			
			int pos = 0;
			int state = 1;
			Object current;
			
			seq12_auto_number closure;
		
			
			long autoNumberA;
			long autoNumberB;
			long autoNumberC;
			
			public Enumerator(seq12_auto_number closure) {
				this.closure = closure;
				
				
			}
		
			public Object current() {
				return current;
			}
			
			public int position() {
				return pos;
			}
			
			
			public boolean  moveNext() throws Exception {
				while (true) {
					if (state == 0) return false;
					switch (state) {
						case 1: {
							if (moveNext_1()) return true; break;
						}
					}				
				}		
			}
		
			// Builds an "id" attribute holding a "2.25." UID from three auto-numbered counters.
			private boolean  moveNext_1() throws Exception {
				// State 0 is set first, so there is one id per enumeration.
				state = 0;		
				autoNumberA = Core.autoNumber(closure.runtimeContext,"a1",CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()),Core.add(new BigDecimal("7760310000"),CoreTypes.doubleToDecimal(Lang.random()))))),CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))),"");
				autoNumberB = Core.autoNumber(closure.runtimeContext,"b1",CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()),Core.add(new BigDecimal("2314567770"),CoreTypes.doubleToDecimal(Lang.random()))))),CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))),"");
				autoNumberC = Core.autoNumber(closure.runtimeContext,"c1",CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(CoreTypes.integerToDecimal(CoreTypes.longToInteger(CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())))),Core.add(new BigDecimal("4534077333"),CoreTypes.doubleToDecimal(Lang.random()))))),CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())),"");
				current = Core.createAttribute(Core.createQName("id",""),Core.box(Core.concat(Core.concat(Core.concat(Core.concat(Core.concat("2.25.",CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberA))),"."),CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberB))),"."),CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberC)))));
				pos++;
				return true;
				
			}
			
			public void close() {}
			
		}
		
	}

    /**
     * Yields every attribute and then every child node of the first QuestionType element under
     * the given node. A QuestionType built from this sequence therefore gets its attributes ahead
     * of its children.
     */
    static class seq13_join implements IEnumerable
    {
        IMFNode node;

        public seq13_join(IMFNode node)
        {
            this.node = node;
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
                state = 2;
                // Opens the attribute enumerator of the first QuestionType under node. seq11_join
                // builds this sequence only after checking that a QuestionType exists, so the
                // lookup has something to find.
                attributes = Core.selectAttributes((IMFNode)Core.first(Core.filterElements(Core.createQName("QuestionType", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), closure.node))).enumerator();
                return false;
            }

            private boolean moveNext_2() throws Exception
            {
                // Yields one attribute per call. Once they are exhausted, state moves to 3 without
                // yielding.
                state = 2;
                if(!attributes.moveNext())
                {
                    state = 3;
                    return false;
                } else
                {
                    current = attributes.current();
                    pos++;
                    return true;
                }
            }

            private boolean moveNext_3() throws Exception
            {
                state = 5;
                // Attributes are released and nulled before children are opened. At most one of
                // the two enumerators is open at a time, which lets close() test each for null.
                attributes.close();
                attributes = null;
                children = Core.selectChildren((IMFNode)Core.first(Core.filterElements(Core.createQName("QuestionType", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), closure.node))).enumerator();
                return false;
            }

            private boolean moveNext_5() throws Exception
            {
                state = 5;
                if(!children.moveNext())
                {
                    state = 6;
                    return false;
                } else
                {
                    // Each child item is yielded exactly as the source QuestionType holds it.
                    current = children.current();
                    pos++;
                    return true;
                }
            }

            private boolean moveNext_6() throws Exception
            {
                // Releases the child enumerator; the sequence then ends.
                state = 0;
                children.close();
                children = null;
                return false;
            }

            /**
             * Null checks here mean that closing after normal completion, or before the first
             * moveNext, does not depend on the catch.
             */
            public void close()
            {
                try
                {
                    if (attributes != null) attributes.close();
                    attributes = null;
                    if (children != null) children.close();
                    children = null;
                }
                catch(Exception e) { }
            }

            int pos = 0;
            int state = 1;
            Object current;
            seq13_join closure;
            IEnumerator attributes;
            IEnumerator children;
        }

    }

    /**
     * This is the content of a new AnatomicEntity: the annotatorConfidence attribute first, then
     * one rebuilt AnatomicEntityCharacteristic per source characteristic. runtimeContext is passed
     * down so each characteristic can draw its generated id from it.
     */
    static class seq14_join implements IEnumerable
    {
        IMFNode node;
        RuntimeContext runtimeContext;

        public seq14_join(IMFNode node, RuntimeContext runtimeContext)
        {
            this.node = node;
            this.runtimeContext = runtimeContext;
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
                // The value is read from the first AnatomicEntity under node and passed
                // through parseBoolean and booleanToString. The output therefore carries
                // booleanToString's spelling, not the source text.
                current = Core.createAttribute(Core.createQName("annotatorConfidence", ""), Core.box(CoreTypes.booleanToString(CoreTypes.parseBoolean(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("annotatorConfidence", ""), (IMFNode)Core.first(Core.filterElements(Core.createQName("AnatomicEntity", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), closure.node)))))))));
                pos++;
                return true;
            }

            private boolean moveNext_2() throws Exception
            {
                state = 3;
                // Characteristics are taken from the first AnatomicEntity under node, the same one
                // annotatorConfidence was read from. Step 2 yields nothing and moves on to step 3.
                filteredElements = Core.filterElements(Core.createQName("AnatomicEntityCharacteristic", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), (IMFNode)Core.first(Core.filterElements(Core.createQName("AnatomicEntity", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), closure.node))).enumerator();
                return false;
            }

            private boolean moveNext_3() throws Exception
            {
                state = 3;
                // One AnatomicEntityCharacteristic per call, until the source runs out.
                if(!filteredElements.moveNext())
                {
                    state = 4;
                    return false;
                } else
                {
                    // Each characteristic's content is cached from seq15_join, which needs the
                    // shared context for its generated id.
                    value = new Core.SequenceCache(new seq15_join((IMFNode)filteredElements.current(), closure.runtimeContext));
                    Core.exists(value);
                    current = Core.createElement(Core.createQName("AnatomicEntityCharacteristic", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), value);
                    pos++;
                    return true;
                }
            }

            private boolean moveNext_4() throws Exception
            {
                state = 0;
                // Releases the enumerator; nothing else follows in this sequence.
                filteredElements.close();
                filteredElements = null;
                return false;
            }

            public void close()
            {
                // With no null check, a field that is already null makes close throw, and the
                // catch absorbs it.
                try
                {
                    filteredElements.close();
                    filteredElements = null;
                }
                catch(Exception e) { }
            }

            int pos = 0;
            int state = 1;
            Object current;
            seq14_join closure;
            IEnumerator filteredElements;
            IEnumerable value;
        }

    }

    /**
     * Content of one AnatomicEntityCharacteristic, built from the source characteristic node.
     * Order: label, minCardinality, maxCardinality, itemNumber and shouldDisplay; optional
     * explanatoryText, authors and groupLabel; a generated id; annotatorConfidence; one
     * AllowedTerm per source AllowedTerm; and an optional QuestionType.
     */
    static class seq15_join implements IEnumerable
    {
        IMFNode node;
        RuntimeContext runtimeContext;

        public seq15_join(IMFNode node, RuntimeContext runtimeContext)
        {
            this.node = node;
            this.runtimeContext = runtimeContext;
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
                current = Core.createAttribute(Core.createQName("label", ""), Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("label", ""), closure.node)))));
                pos++;
                return true;
            }

            private boolean moveNext_2() throws Exception
            {
                state = 3;
                // Cardinality and itemNumber are normalized the same way as in seq11_join: decimal
                // then integer for the cardinalities, integer only for itemNumber.
                current = Core.createAttribute(Core.createQName("minCardinality", ""), Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(CoreTypes.parseDecimal(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("minCardinality", ""), closure.node))))))));
                pos++;
                return true;
            }

            private boolean moveNext_3() throws Exception
            {
                state = 4;
                current = Core.createAttribute(Core.createQName("maxCardinality", ""), Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(CoreTypes.parseDecimal(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("maxCardinality", ""), closure.node))))))));
                pos++;
                return true;
            }

            private boolean moveNext_4() throws Exception
            {
                state = 5;
                current = Core.createAttribute(Core.createQName("itemNumber", ""), Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("itemNumber", ""), closure.node)))))));
                pos++;
                return true;
            }

            private boolean moveNext_5() throws Exception
            {
                state = 6;
                current = Core.createAttribute(Core.createQName("shouldDisplay", ""), Core.box(CoreTypes.booleanToString(CoreTypes.parseBoolean(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("shouldDisplay", ""), closure.node)))))));
                pos++;
                return true;
            }

            private boolean moveNext_6() throws Exception
            {
                state = 9;
                if(!Core.exists(Core.filterAttributes(Core.createQName("explanatoryText", ""), closure.node)))
                {
                    state = 9;
                    return false;
                } else
                {
                    current = Core.createAttribute(Core.createQName("explanatoryText", ""), Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("explanatoryText", ""), closure.node)))));
                    pos++;
                    return true;
                }
            }

            private boolean moveNext_9() throws Exception
            {
                state = 12;
                if(!Core.exists(Core.filterAttributes(Core.createQName("authors", ""), closure.node)))
                {
                    state = 12;
                    return false;
                } else
                {
                    current = Core.createAttribute(Core.createQName("authors", ""), Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("authors", ""), closure.node)))));
                    pos++;
                    return true;
                }
            }

            private boolean moveNext_12() throws Exception
            {
                state = 15;
                if(!Core.exists(Core.filterAttributes(Core.createQName("groupLabel", ""), closure.node)))
                {
                    state = 15;
                    return false;
                } else
                {
                    current = Core.createAttribute(Core.createQName("groupLabel", ""), Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("groupLabel", ""), closure.node)))));
                    pos++;
                    return true;
                }
            }

            private boolean moveNext_15() throws Exception
            {
                state = 16;
                // The generated id attribute from seq16_auto_number, yielded as an attribute item
                // of the characteristic.
                current = (IMFNode)Core.first(new seq16_auto_number(closure.runtimeContext));
                pos++;
                return true;
            }

            private boolean moveNext_16() throws Exception
            {
                state = 17;
                // annotatorConfidence is read from the characteristic itself and, unlike the
                // optional attributes above, has no existence check.
                current = Core.createAttribute(Core.createQName("annotatorConfidence", ""), Core.box(CoreTypes.booleanToString(CoreTypes.parseBoolean(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("annotatorConfidence", ""), closure.node)))))));
                pos++;
                return true;
            }

            private boolean moveNext_17() throws Exception
            {
                state = 18;
                // AllowedTerm children of this characteristic; step 17 moves on to 18 without
                // yielding.
                filteredElements = Core.filterElements(Core.createQName("AllowedTerm", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), closure.node).enumerator();
                return false;
            }

            private boolean moveNext_18() throws Exception
            {
                state = 18;
                if(!filteredElements.moveNext())
                {
                    state = 19;
                    return false;
                } else
                {
                    // Each AllowedTerm is rebuilt by seq17_join, which can also carry a
                    // CharacteristicQuantification.
                    current = Core.createElement(Core.createQName("AllowedTerm", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), new seq17_join((IMFNode)filteredElements.current()));
                    pos++;
                    return true;
                }
            }

            private boolean moveNext_19() throws Exception
            {
                state = 0;
                filteredElements.close();
                filteredElements = null;
                if(!Core.exists(Core.filterElements(Core.createQName("QuestionType", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), closure.node)))
                {
                    state = 0;
                    return false;
                } else
                {
                    // QuestionType is copied verbatim from the first one under the characteristic
                    // by seq28_join.
                    current = Core.createElement(Core.createQName("QuestionType", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), new seq28_join(closure.node));
                    pos++;
                    return true;
                }
            }

            /**
             * Releases filteredElements when enumeration stops early. A null field throws, and the
             * catch absorbs it.
             */
            public void close()
            {
                try
                {
                    filteredElements.close();
                    filteredElements = null;
                }
                catch(Exception e) { }
            }

            int pos = 0;
            int state = 1;
            Object current;
            seq15_join closure;
            IEnumerator filteredElements;
        }

    }

    // Yields a single "id" attribute of the form 2.25.<a>.<b>.<c> built from auto-numbered parts.
    static class seq16_auto_number implements IEnumerable
    {
        RuntimeContext runtimeContext;

        public seq16_auto_number(RuntimeContext runtimeContext)
        {
            this.runtimeContext = runtimeContext;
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
                    // Compact form of the dispatcher: state 1 runs the only step, and 0 ends. No
                    // other state is ever set.
                    if(state == 1 && moveNext_1())
                        return true;
                } while(true);
            }

            private boolean moveNext_1() throws Exception
            {
                state = 0;
                autoNumberA = Core.autoNumber(closure.runtimeContext, "a1", CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()), Core.add(new BigDecimal("7760310000"), CoreTypes.doubleToDecimal(Lang.random()))))), CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))), "");
                autoNumberB = Core.autoNumber(closure.runtimeContext, "b1", CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()), Core.add(new BigDecimal("2314567770"), CoreTypes.doubleToDecimal(Lang.random()))))), CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))), "");
                autoNumberC = Core.autoNumber(closure.runtimeContext, "c1", CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(CoreTypes.integerToDecimal(CoreTypes.longToInteger(CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())))), Core.add(new BigDecimal("4534077333"), CoreTypes.doubleToDecimal(Lang.random()))))), CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())), "");
                // Builds the same 2.25 string as the other generators and wraps it as an id
                // attribute.
                current = Core.createAttribute(Core.createQName("id", ""), Core.box(Core.concat(Core.concat(Core.concat(Core.concat(Core.concat("2.25.", CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberA))), "."), CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberB))), "."), CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberC)))));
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
            long autoNumberA;
            long autoNumberB;
            long autoNumberC;
        }

    }
	/**
	 * Content of an AllowedTerm under an AnatomicEntityCharacteristic: codeValue, codeMeaning,
	 * codingSchemeDesignator, an optional codingSchemeVersion, one ValidTerm per source ValidTerm,
	 * and an optional CharacteristicQuantification.
	 */
	static class seq17_join implements IEnumerable {
		IMFNode node;


		public seq17_join(IMFNode node) {
			this.node = node;
		}

		@Override
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;

			seq17_join closure;
			IEnumerator validTerms;

			public Enumerator(seq17_join closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {
				for(;;) {
					if (state == 0)
						return false;

					switch(state) {
					// Steps run 1 to 4, then 7, then 8 repeatedly, then 9, then 0.
					case 1: if (moveNext_1()) return true; break;
					case 2: if (moveNext_2()) return true; break;
					case 3: if (moveNext_3()) return true; break;
					case 4: if (moveNext_4()) return true; break;
					case 7: if (moveNext_7()) return true; break;
					case 8: if (moveNext_8()) return true; break;
					case 9: if (moveNext_9()) return true; break;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;

				current = Core.createAttribute(Core.createQName("codeValue", "")
					, Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("codeValue", ""),
					closure.node)))));
				++pos;
				return true;
			}

			private boolean moveNext_2() throws Exception {
				state = 3;

				current = Core.createAttribute(Core.createQName("codeMeaning", "")
					, Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("codeMeaning", ""),
					closure.node)))));
				++pos;
				return true;
			}

			private boolean moveNext_3() throws Exception {
				state = 4;

				current = Core.createAttribute(Core.createQName("codingSchemeDesignator", "")
					, Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("codingSchemeDesignator", ""),
					closure.node)))));
				++pos;
				return true;
			}

			private boolean moveNext_4() throws Exception {
				state = 7;
				// codingSchemeVersion is the only optional code attribute; the three before it
				// have no existence check.
				if (!Core.exists(Core.filterAttributes(Core.createQName("codingSchemeVersion", ""),
					closure.node))) {
					state = 7;
					return false;
				}

				current = Core.createAttribute(Core.createQName("codingSchemeVersion", "")
					, Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("codingSchemeVersion", ""),
					closure.node)))));
				++pos;
				return true;
			}

			private boolean moveNext_7() throws Exception {
				state = 8;
				// Opens the ValidTerm children of this AllowedTerm and moves on to step 8.
				validTerms = Core.filterElements(Core.createQName("ValidTerm", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
					closure.node).enumerator();
				return false;
			}

			private boolean moveNext_8() throws Exception {
				state = 8;
				if (!validTerms.moveNext()) {
					state = 9;
					return false;
				}

				// ValidTerm content is a verbatim copy built by seq18_join.
				current = Core.createElement(Core.createQName("ValidTerm", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate")
					, new seq18_join((IMFNode)validTerms.current()));
				++pos;
				return true;
			}

			private boolean moveNext_9() throws Exception {
				state = 0;
				// The ValidTerm enumerator is released before the CharacteristicQuantification
				// check.
				validTerms.close();
				validTerms = null;

				if (!Core.exists(Core.filterElements(Core.createQName("CharacteristicQuantification", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
					closure.node))) {
					state = 0;
					return false;
				}

				// seq19_join receives this AllowedTerm node and looks up its first
				// CharacteristicQuantification itself for every value it reads.
				current = Core.createElement(Core.createQName("CharacteristicQuantification", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate")
					, new seq19_join(closure.node));
				++pos;
				return true;
			}

			@Override
			public void close() {
				// Releases validTerms when enumeration stops early. A null field is absorbed by
				// the catch.
				try { validTerms.close(); validTerms = null; } catch (Exception e) {}
			}
		}
	}

	static class seq18_join implements IEnumerable {
		IMFNode node;


		/**
		 * Yields every attribute and then every child of the given ValidTerm node unchanged, so
		 * the target ValidTerm is a copy of the source one.
		 */
		public seq18_join(IMFNode node) {
			this.node = node;
		}

		@Override
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;

			seq18_join closure;
			IEnumerator attributes;
			IEnumerator children;

			public Enumerator(seq18_join closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {
				for(;;) {
					if (state == 0)
						return false;

					switch(state) {
					case 1: if (moveNext_1()) return true; break;
					case 2: if (moveNext_2()) return true; break;
					case 3: if (moveNext_3()) return true; break;
					case 5: if (moveNext_5()) return true; break;
					case 6: if (moveNext_6()) return true; break;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;
				// Opens the attribute enumerator of node itself and moves on to step 2.
				attributes = Core.selectAttributes(closure.node).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception {
				state = 2;
				if (!attributes.moveNext()) {
					state = 3;
					return false;
				}

				current = attributes.current();
				++pos;
				return true;
			}

			private boolean moveNext_3() throws Exception {
				state = 5;
				// Attributes are released and nulled before children are opened, so close can tell
				// which one is still open.
				attributes.close(); 
				attributes = null; 
				children = Core.selectChildren(closure.node).enumerator();
				return false;
			}

			private boolean moveNext_5() throws Exception {
				state = 5;
				if (!children.moveNext()) {
					state = 6;
					return false;
				}

				current = children.current();
				++pos;
				return true;
			}

			private boolean moveNext_6() throws Exception {
				state = 0;
				children.close(); 
				children = null; 
				return false;
			}

			@Override
			public void close() {
				try {
					// Null-checked close of whichever enumerator is still open.
					if (attributes != null) attributes.close(); attributes = null;
					if (children != null) children.close(); children = null;
				} catch (Exception e) {}
			}
		}
	}

	static class seq19_join implements IEnumerable {
		IMFNode node;


		/**
		 * Content of a CharacteristicQuantification in the AnatomicEntity branch. node is the
		 * enclosing AllowedTerm, and every value comes from its first
		 * CharacteristicQuantification. Order: name, annotatorConfidence and
		 * characteristicQuantificationIndex; Scale if present; each Numerical; each Interval;
		 * Quantile if present; each NonQuantifiable.
		 */
		public seq19_join(IMFNode node) {
			this.node = node;
		}

		@Override
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			/**
			 * Steps run 1 to 4, then 7, 8 repeatedly, 9, 11 repeatedly, 12, 16, 17 repeatedly, 18,
			 * then 0.
			 */
			int state = 1;
			Object current;

			seq19_join closure;
			/**
			 * Three child enumerators, each open only during its own loop. Each is released before
			 * the next is opened.
			 */
			IEnumerator numericals;
			IEnumerator intervals;
			IEnumerator nonQuantifiables;

			public Enumerator(seq19_join closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {
				for(;;) {
					if (state == 0)
						return false;

					switch(state) {
					case 1: if (moveNext_1()) return true; break;
					case 2: if (moveNext_2()) return true; break;
					case 3: if (moveNext_3()) return true; break;
					case 4: if (moveNext_4()) return true; break;
					case 7: if (moveNext_7()) return true; break;
					case 8: if (moveNext_8()) return true; break;
					case 9: if (moveNext_9()) return true; break;
					case 11: if (moveNext_11()) return true; break;
					case 12: if (moveNext_12()) return true; break;
					case 16: if (moveNext_16()) return true; break;
					case 17: if (moveNext_17()) return true; break;
					case 18: if (moveNext_18()) return true; break;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;

				// name comes from seq20_if_if_exists, passed uncached: the Scale description when
				// a Scale with a description exists, otherwise the CharacteristicQuantification's
				// own name.
				current = Core.createAttribute(Core.createQName("name", "")
					, new seq20_if_if_exists(closure.node));
				++pos;
				return true;
			}

			private boolean moveNext_2() throws Exception {
				state = 3;

				// annotatorConfidence is normalized through parseBoolean and booleanToString, read
				// from the first CharacteristicQuantification.
				current = Core.createAttribute(Core.createQName("annotatorConfidence", "")
					, Core.box(CoreTypes.booleanToString(CoreTypes.parseBoolean(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("annotatorConfidence", ""),
					(IMFNode)Core.first(Core.filterElements(Core.createQName("CharacteristicQuantification", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
				closure.node)))))))));
				++pos;
				return true;
			}

			private boolean moveNext_3() throws Exception {
				state = 4;

				// The index is always 1. BigDecimal 1 goes through decimalToInteger and
				// integerToString, giving "1" on every CharacteristicQuantification this class
				// writes.
				current = Core.createAttribute(Core.createQName("characteristicQuantificationIndex", "")
					, Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(new BigDecimal("1")))));
				++pos;
				return true;
			}

			private boolean moveNext_4() throws Exception {
				state = 7;
				// Scale is written only when the first CharacteristicQuantification has a Scale
				// child; seq22_join then rebuilds it as an ordinal scale.
				if (!Core.exists(Core.filterElements(Core.createQName("Scale", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
					(IMFNode)Core.first(Core.filterElements(Core.createQName("CharacteristicQuantification", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
					closure.node))))) {
					state = 7;
					return false;
				}

				current = Core.createElement(Core.createQName("Scale", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate")
					, new seq22_join(closure.node));
				++pos;
				return true;
			}

			private boolean moveNext_7() throws Exception {
				state = 8;
				// Numerical children of the first CharacteristicQuantification; moves on to step 8
				// without yielding.
				numericals = Core.filterElements(Core.createQName("Numerical", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
				(IMFNode)Core.first(Core.filterElements(Core.createQName("CharacteristicQuantification", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
					closure.node))).enumerator();
				return false;
			}

			private boolean moveNext_8() throws Exception {
				state = 8;
				if (!numericals.moveNext()) {
					state = 9;
					return false;
				}

				// Each Numerical is rebuilt by seq24_join from that Numerical node.
				current = Core.createElement(Core.createQName("Numerical", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate")
					, new seq24_join((IMFNode)numericals.current()));
				++pos;
				return true;
			}

			private boolean moveNext_9() throws Exception {
				state = 11;
				// The Numerical enumerator is released before the Interval one is opened.
				numericals.close();
				numericals = null;

				intervals = Core.filterElements(Core.createQName("Interval", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
				(IMFNode)Core.first(Core.filterElements(Core.createQName("CharacteristicQuantification", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
					closure.node))).enumerator();
				return false;
			}

			private boolean moveNext_11() throws Exception {
				state = 11;
				if (!intervals.moveNext()) {
					state = 12;
					return false;
				}

				// Each Interval is rebuilt by seq25_seq_.
				current = Core.createElement(Core.createQName("Interval", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate")
					, new seq25_seq_((IMFNode)intervals.current()));
				++pos;
				return true;
			}

			private boolean moveNext_12() throws Exception {
				state = 16;
				intervals.close();
				intervals = null;

				// Quantile is written only when present. seq26_join derives its values from the
				// Quantile and from all Interval children.
				if (!Core.exists(Core.filterElements(Core.createQName("Quantile", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
				(IMFNode)Core.first(Core.filterElements(Core.createQName("CharacteristicQuantification", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
					closure.node))))) {
					state = 16;
					return false;
				}

				current = Core.createElement(Core.createQName("Quantile", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate")
					, new seq26_join(closure.node));
				++pos;
				return true;
			}

			private boolean moveNext_16() throws Exception {
				state = 17;
				// NonQuantifiable children of the first CharacteristicQuantification.
				nonQuantifiables = Core.filterElements(Core.createQName("NonQuantifiable", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
				(IMFNode)Core.first(Core.filterElements(Core.createQName("CharacteristicQuantification", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
					closure.node))).enumerator();
				return false;
			}

			private boolean moveNext_17() throws Exception {
				state = 17;
				if (!nonQuantifiables.moveNext()) {
					state = 18;
					return false;
				}

				// Each NonQuantifiable becomes a coded element via seq27_join.
				current = Core.createElement(Core.createQName("NonQuantifiable", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate")
					, new seq27_join((IMFNode)nonQuantifiables.current()));
				++pos;
				return true;
			}

			private boolean moveNext_18() throws Exception {
				state = 0;
				
				// The last enumerator is released, and no further items follow.
				nonQuantifiables.close();
				nonQuantifiables = null;

				return false;
			}

			@Override
			public void close() {
				try {
					// Null-checked release of whichever of the three enumerators is still open.
					if (numericals != null) numericals.close(); numericals = null;
					if (intervals != null) intervals.close(); intervals = null;
					if (nonQuantifiables != null) nonQuantifiables.close(); nonQuantifiables = null;
				} catch (Exception e) {}
			}
		}
	}

	static class seq20_if_if_exists implements IEnumerable {
		IMFNode node;


		/**
		 * Yields one string, the target CharacteristicQuantification name. Example: with a Scale
		 * whose description is "Severity", the name is "Severity". With no Scale, or a Scale
		 * without a description, it is the source name attribute.
		 */
		public seq20_if_if_exists(IMFNode node) {
			this.node = node;
		}

		@Override
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;

			seq20_if_if_exists closure;

			public Enumerator(seq20_if_if_exists closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {
				for(;;) {
					if (state == 0)
						return false;

					switch(state) {
					case 1: if (moveNext_1()) return true; break;
					case 2: if (moveNext_2()) return true; break;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 0;
				// The first item of seq21_if_exists is a Boolean and is unboxed here. true selects
				// the Scale description, and false sends control to state 2.
				if (!(Boolean)Core.first(new seq21_if_exists(closure.node))) {
					state = 2;
					return false;
				}

				// Reads description from the first Scale of the first
				// CharacteristicQuantification; seq21 has already confirmed that both exist.
				current = CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("description", ""),
				(IMFNode)Core.first(Core.filterElements(Core.createQName("Scale", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
					(IMFNode)Core.first(Core.filterElements(Core.createQName("CharacteristicQuantification", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
					closure.node)))))));
				++pos;
				return true;
			}

			private boolean moveNext_2() throws Exception {
				state = 0;

				// Fallback: the name attribute of the first CharacteristicQuantification.
				current = CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("name", ""),
				(IMFNode)Core.first(Core.filterElements(Core.createQName("CharacteristicQuantification", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
					closure.node)))));
				++pos;
				return true;
			}

			@Override
			public void close() {
			}
		}
	}

	static class seq21_if_exists implements IEnumerable {
		IMFNode node;


		/**
		 * Yields one Boolean. It is false when the first CharacteristicQuantification has no Scale
		 * child; otherwise it tells whether that Scale has a description attribute.
		 */
		public seq21_if_exists(IMFNode node) {
			this.node = node;
		}

		@Override
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;

			seq21_if_exists closure;

			public Enumerator(seq21_if_exists closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {
				for(;;) {
					if (state == 0)
						return false;

					switch(state) {
					case 1: if (moveNext_1()) return true; break;
					case 2: if (moveNext_2()) return true; break;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 0;
				if (!Core.exists(Core.filterElements(Core.createQName("Scale", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
					(IMFNode)Core.first(Core.filterElements(Core.createQName("CharacteristicQuantification", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
					closure.node))))) {
					state = 2;
					return false;
				}

				current = Core.exists(Core.filterAttributes(Core.createQName("description", ""),
				(IMFNode)Core.first(Core.filterElements(Core.createQName("Scale", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
					(IMFNode)Core.first(Core.filterElements(Core.createQName("CharacteristicQuantification", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
					closure.node))))));
				++pos;
				return true;
			}

			private boolean moveNext_2() throws Exception {
				state = 0;

				// Parsing the literal "false" supplies the false value for the missing-Scale case.
				current = CoreTypes.parseBoolean("false");
				++pos;
				return true;
			}

			@Override
			public void close() {
			}
		}
	}

    static class seq22_join implements IEnumerable
    {
        IMFNode node;

        /**
         * Content of a rebuilt Scale: a constant scaleType of Ordinal, then one ScaleLevel per
         * OrdinalLevel of the first Scale. The source Scale's own attributes are not copied.
         */
        public seq22_join(IMFNode node)
        {
            this.node = node;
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
            seq22_join closure;
            public Enumerator(seq22_join closure)
            {
                this.closure = closure;
            }                      

            /**
             * Switch-only dispatcher: case 0 returns false, and the other cases run their step and
             * loop again when it yields nothing.
             */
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
                // Every Scale written by this class is labelled Ordinal, whatever the source
                // holds.
                current = Core.createAttribute(Core.createQName("scaleType",""),Core.box("Ordinal"));
                pos++;
                return true;
            }
            private boolean moveNext_2() throws Exception
            {
                state = 3;

            // OrdinalLevel children of the first Scale under the first
            // CharacteristicQuantification; step 2 moves on to step 3 without yielding.
            filteredElements = Core.filterElements(Core.createQName("OrdinalLevel","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), (IMFNode) Core.first(Core.filterElements(Core.createQName("Scale","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), (IMFNode) Core.first(Core.filterElements(Core.createQName("CharacteristicQuantification","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), closure.node))))).enumerator();
                return false;
            }
            private boolean moveNext_3() throws Exception
            {
                state = 3;
                if (filteredElements.moveNext())
                {
                    // Each OrdinalLevel becomes a ScaleLevel through seq23_join.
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

                // Released once the levels are exhausted; the sequence then ends.
                filteredElements.close();
                filteredElements = null;

                return false;
            }

            IEnumerator filteredElements;
            public void close()
            {
                try {
                    // Early release; a null field throws, and the catch absorbs it.
                    filteredElements.close();
                    filteredElements = null;
                }
                catch (Exception e){}
            }
        }
    }
    static class seq23_join implements IEnumerable
    {
        IMFNode node;

        /**
         * Content of one ScaleLevel: value from the OrdinalLevel's integerValue, then valueLabel
         * from its description when present. Example: integerValue "3" and description "Moderate"
         * give value "3" and valueLabel "Moderate".
         */
        public seq23_join(IMFNode node)
        {
            this.node = node;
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
                // integerValue is renamed to value and round-tripped through parseInteger and
                // integerToString.
                current = Core.createAttribute(Core.createQName("value",""),Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("integerValue",""), closure.node)))))));
                pos++;
                return true;
            }
            private boolean moveNext_2() throws Exception
            {
                state = 0;
                // Without a description this step yields nothing, and since state is already 0 the
                // sequence ends.
                if(Core.exists((Core.filterAttributes(Core.createQName("description",""), closure.node))))
                {
                    current = Core.createAttribute(Core.createQName("valueLabel",""),Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("description",""), closure.node)))));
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
    static class seq24_join implements IEnumerable
    {
        IMFNode node;

        /**
         * Content of one Numerical: value, ucumString, an optional operator, then the text content
         * of the source Numerical as the element's text.
         */
        public seq24_join(IMFNode node)
        {
            this.node = node;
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
                        case 6: { if (moveNext_6()) return true; break; }
                    }
                }
            }

            private boolean moveNext_1() throws Exception
            {
                state = 2;
                // value goes through parseDouble and doubleToString, so the written form is the
                // one doubleToString produces, not the source text.
                current = Core.createAttribute(Core.createQName("value",""),Core.box(CoreTypes.doubleToString(CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("value",""), closure.node)))))));
                pos++;
                return true;
            }
            private boolean moveNext_2() throws Exception
            {
                state = 3;
                current = Core.createAttribute(Core.createQName("ucumString",""),Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("ucumString",""), closure.node)))));
                pos++;
                return true;
            }
            private boolean moveNext_3() throws Exception
            {
                // operator is optional, and either way the next step is 6, which yields the text.
                state = 6;
                if(Core.exists((Core.filterAttributes(Core.createQName("operator",""), closure.node))))
                {
                    current = Core.createAttribute(Core.createQName("operator",""),Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("operator",""), closure.node)))));
                    pos++;
                    return true;
                }
                state = 6;
                return false;
            }
            private boolean moveNext_6() throws Exception
            {
                state = 0;
                // The last item is a string, so the target Numerical receives the source
                // Numerical's string value as its text content.
                current = CoreTypes.nodeToString(closure.node);
                pos++;
                return true;
            }

            public void close()
            {}
        }
    }
    static class seq25_seq_ implements IEnumerable
    {
        IMFNode node;

        /**
         * Content of one Interval: minValue and maxValue as doubles, minOperator, maxOperator and
         * ucumString, then the source Interval's string value as text. None of the attributes has
         * an existence check.
         */
        public seq25_seq_(IMFNode node)
        {
            this.node = node;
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
                // Both bounds are round-tripped through parseDouble and doubleToString.
                current = Core.createAttribute(Core.createQName("minValue",""),Core.box(CoreTypes.doubleToString(CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("minValue",""), closure.node)))))));
                pos++;
                return true;
            }
            private boolean moveNext_2() throws Exception
            {
                state = 3;
                current = Core.createAttribute(Core.createQName("maxValue",""),Core.box(CoreTypes.doubleToString(CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("maxValue",""), closure.node)))))));
                pos++;
                return true;
            }
            private boolean moveNext_3() throws Exception
            {
                state = 4;
                current = Core.createAttribute(Core.createQName("minOperator",""),Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("minOperator",""), closure.node)))));
                pos++;
                return true;
            }
            private boolean moveNext_4() throws Exception
            {
                state = 5;
                current = Core.createAttribute(Core.createQName("maxOperator",""),Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("maxOperator",""), closure.node)))));
                pos++;
                return true;
            }
            private boolean moveNext_5() throws Exception
            {
                state = 6;
                current = Core.createAttribute(Core.createQName("ucumString",""),Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("ucumString",""), closure.node)))));
                pos++;
                return true;
            }
            private boolean moveNext_6() throws Exception
            {
                state = 0;
                // The text content is copied as the final item.
                current = CoreTypes.nodeToString(closure.node);
                pos++;
                return true;
            }

            public void close()
            {}
        }
    }
    static class seq26_join implements IEnumerable
    {
        IMFNode node;

        /**
         * Content of a Quantile in the AnatomicEntity branch: bins from the source Quantile, one
         * maxValue attribute per Interval of the CharacteristicQuantification taken from that
         * Interval's maxValue, and finally a constant minValue of 1. Example: bins "4" and two
         * Intervals yield bins, two maxValue items and minValue, in that order.
         */
        public seq26_join(IMFNode node)
        {
            this.node = node;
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
                // bins is read from the first Quantile of the first CharacteristicQuantification
                // and round-tripped through parseInteger.
                current = Core.createAttribute(Core.createQName("bins",""),Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("bins",""), (IMFNode) Core.first(Core.filterElements(Core.createQName("Quantile","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), (IMFNode) Core.first(Core.filterElements(Core.createQName("CharacteristicQuantification","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), closure.node)))))))))));
                pos++;
                return true;
            }
            private boolean moveNext_2() throws Exception
            {
                state = 3;

            // The Intervals are siblings of Quantile under the CharacteristicQuantification, not
            // its children. Step 2 moves on to step 3 without yielding.
            filteredElements = Core.filterElements(Core.createQName("Interval","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), (IMFNode) Core.first(Core.filterElements(Core.createQName("CharacteristicQuantification","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), closure.node))).enumerator();
                return false;
            }
            private boolean moveNext_3() throws Exception
            {
                state = 3;
                if (filteredElements.moveNext())
                {
                    // One maxValue attribute item per Interval, each round-tripped through
                    // parseDouble.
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

                // After the Interval loop, the enumerator is released and the constant minValue is
                // yielded in the same step, so minValue always comes last.
                filteredElements.close();
                filteredElements = null;

                // BigDecimal 1 is converted to a double and written with doubleToString.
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
    static class seq27_join implements IEnumerable
    {
        IMFNode node;

        /**
         * Content of a NonQuantifiable: codeValue, codeMeaning and codingSchemeDesignator without
         * existence checks, then codingSchemeVersion only when present.
         */
        public seq27_join(IMFNode node)
        {
            this.node = node;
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
                current = Core.createAttribute(Core.createQName("codeValue",""),Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("codeValue",""), closure.node)))));
                pos++;
                return true;
            }
            private boolean moveNext_2() throws Exception
            {
                state = 3;
                current = Core.createAttribute(Core.createQName("codeMeaning",""),Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("codeMeaning",""), closure.node)))));
                pos++;
                return true;
            }
            private boolean moveNext_3() throws Exception
            {
                state = 4;
                current = Core.createAttribute(Core.createQName("codingSchemeDesignator",""),Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("codingSchemeDesignator",""), closure.node)))));
                pos++;
                return true;
            }
            private boolean moveNext_4() throws Exception
            {
                state = 0;
                // State is already 0, so a missing codingSchemeVersion ends the sequence without
                // an item.
                if(Core.exists((Core.filterAttributes(Core.createQName("codingSchemeVersion",""), closure.node))))
                {
                    current = Core.createAttribute(Core.createQName("codingSchemeVersion",""),Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("codingSchemeVersion",""), closure.node)))));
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
    static class seq28_join implements IEnumerable
    {
        IMFNode node;

        /**
         * Copies the attributes and then the children of the first QuestionType under the
         * characteristic node. seq15_join builds this only after checking that one exists.
         */
        public seq28_join(IMFNode node)
        {
            this.node = node;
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

            // Opens the attribute enumerator and moves on to step 2.
            attributes = Core.selectAttributes((IMFNode) Core.first(Core.filterElements(Core.createQName("QuestionType","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), closure.node))).enumerator();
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
                state = 5;

                // Attributes are released and nulled before children are opened.
                attributes.close();
                attributes = null;

            children = Core.selectChildren((IMFNode) Core.first(Core.filterElements(Core.createQName("QuestionType","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), closure.node))).enumerator();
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
             * An enumerator already closed and nulled by a finished step is skipped; other
             * exceptions are swallowed.
             */
            public void close()
            {
                try {
                    if (attributes != null) attributes.close();
                    attributes = null;
                    if (children != null) children.close();
                    children = null;
                }
                catch (Exception e){}
            }
        }
    }
	static class seq29_join implements IEnumerable
{
	IMFNode node;
	RuntimeContext runtimeContext;
	/**
	 * Content of the rebuilt ImagingObservation: annotatorConfidence from the first source
	 * ImagingObservation, then one ImagingObservationCharacteristic per characteristic of that
	 * same ImagingObservation. runtimeContext is passed on so that each characteristic can get a
	 * generated id.
	 */
	public seq29_join(IMFNode node, RuntimeContext runtimeContext)
	{
		this.node = node;
		this.runtimeContext = runtimeContext;
	}
	public IEnumerator enumerator()
	{
		return new Enumerator(this);
	}
	public static class Enumerator implements IEnumerator
	{
		int pos = 0;
		int state = 1;
		Object current;
		seq29_join closure;
		/**
		 * Open from step 2 until step 4 releases it.
		 */
		IEnumerator iterator;

		/**
		 * Cached content of the characteristic currently being yielded.
		 */
		IEnumerable seq;

		public Enumerator(seq29_join closure)
		{
			this.closure = closure;
		}
		public Object current()
		{
			return this.current;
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
				if (state == 0)
					return false;
				switch (state)
				{
					case 1:
						if(moveNext_1()) return true;
						break;
					case 2:
						if(moveNext_2()) return true;
						break;
					case 3:
						if(moveNext_3()) return true;
						break;
					case 4:
						if(moveNext_4()) return true;
						break;
				}
			}
		}
		private boolean moveNext_1()
				throws Exception
		{
			state = 2;

			// annotatorConfidence is normalized through parseBoolean and booleanToString.
			current = Core.createAttribute(Core.createQName("annotatorConfidence","")
				,Core.box(CoreTypes.booleanToString(CoreTypes.parseBoolean(CoreTypes.nodeToString((IMFNode)(Core.first(Core.filterAttributes(Core.createQName("annotatorConfidence",""),(IMFNode)Core.first(Core.filterElements(Core.createQName("ImagingObservation","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),closure.node))))))))));


			pos++;
			return true;
		}
		private boolean moveNext_2()
				throws Exception
		{
			state = 3;

			{
				// Characteristics of the first ImagingObservation under node; step 2 moves on to
				// step 3 without yielding.
				iterator = Core.filterElements(Core.createQName("ImagingObservationCharacteristic","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),(IMFNode)Core.first(Core.filterElements(Core.createQName("ImagingObservation","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),closure.node))).enumerator();
				return false;
			}


		}
		private boolean moveNext_3()
				throws Exception
		{
			state = 3;

			{
				if(!iterator.moveNext())
				{
					state = 4;
					return false;
				}

				// Each characteristic's content comes from seq30_join, cached and touched with
				// Core.exists before the element is built.
				seq = new Core.SequenceCache(new seq30_join((IMFNode)iterator.current(), closure.runtimeContext));
				{
					Core.exists(seq);
					current = Core.createElement(Core.createQName("ImagingObservationCharacteristic","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),seq);
				}



				pos++;
				return true;
			}
		}
		private boolean moveNext_4()
				throws Exception
		{
			state = 0;

			{
				// Released when exhausted; the sequence ends.
				iterator.close();
				iterator = null;
				return false;
			}


		}
		public void close()
		{
			try
			{
				{
					// Early release; a null iterator throws, and the catch absorbs it.
					iterator.close();
					iterator = null;
				}
			} catch(Exception e){}
		}
	}
}
	static class seq30_join implements IEnumerable
{
	IMFNode node;
	RuntimeContext runtimeContext;
	/**
	 * Content of one ImagingObservationCharacteristic. It has the same order and conversions as
	 * seq15_join for anatomic characteristics, with AllowedTerm built by seq32_join and
	 * QuestionType by seq43_join.
	 */
	public seq30_join(IMFNode node, RuntimeContext runtimeContext)
	{
		this.node = node;
		this.runtimeContext = runtimeContext;
	}
	public IEnumerator enumerator()
	{
		return new Enumerator(this);
	}
	public static class Enumerator implements IEnumerator
	{
		int pos = 0;
		/**
		 * Steps run 1 to 6, then 9, 12, 15, 16 and 17, then 18 repeatedly, then 19, then 0.
		 */
		int state = 1;
		Object current;
		seq30_join closure;
		IEnumerator termIterator;


		public Enumerator(seq30_join closure)
		{
			this.closure = closure;
		}
		public Object current()
		{
			return this.current;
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
				if (state == 0)
					return false;
				switch (state)
				{
					case 1:
						if(moveNext_1()) return true;
						break;
					case 2:
						if(moveNext_2()) return true;
						break;
					case 3:
						if(moveNext_3()) return true;
						break;
					case 4:
						if(moveNext_4()) return true;
						break;
					case 5:
						if(moveNext_5()) return true;
						break;
					case 6:
						if(moveNext_6()) return true;
						break;
					case 9:
						if(moveNext_9()) return true;
						break;
					case 12:
						if(moveNext_12()) return true;
						break;
					case 15:
						if(moveNext_15()) return true;
						break;
					case 16:
						if(moveNext_16()) return true;
						break;
					case 17:
						if(moveNext_17()) return true;
						break;
					case 18:
						if(moveNext_18()) return true;
						break;
					case 19:
						if(moveNext_19()) return true;
						break;
				}
			}
		}
		private boolean moveNext_1()
				throws Exception
		{
			state = 2;

			current = Core.createAttribute(Core.createQName("label","")
				,Core.box(CoreTypes.nodeToString((IMFNode)(Core.first(Core.filterAttributes(Core.createQName("label",""),closure.node))))));


			pos++;
			return true;
		}
		private boolean moveNext_2()
				throws Exception
		{
			state = 3;

			// The cardinalities go through parseDecimal and decimalToInteger, and itemNumber
			// through parseInteger, as in seq15_join.
			current = Core.createAttribute(Core.createQName("minCardinality","")
				,Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(CoreTypes.parseDecimal(CoreTypes.nodeToString((IMFNode)(Core.first(Core.filterAttributes(Core.createQName("minCardinality",""),closure.node)))))))));


			pos++;
			return true;
		}
		private boolean moveNext_3()
				throws Exception
		{
			state = 4;

			current = Core.createAttribute(Core.createQName("maxCardinality","")
				,Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(CoreTypes.parseDecimal(CoreTypes.nodeToString((IMFNode)(Core.first(Core.filterAttributes(Core.createQName("maxCardinality",""),closure.node)))))))));


			pos++;
			return true;
		}
		private boolean moveNext_4()
				throws Exception
		{
			state = 5;

			current = Core.createAttribute(Core.createQName("itemNumber","")
				,Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode)(Core.first(Core.filterAttributes(Core.createQName("itemNumber",""),closure.node))))))));


			pos++;
			return true;
		}
		private boolean moveNext_5()
				throws Exception
		{
			state = 6;

			current = Core.createAttribute(Core.createQName("shouldDisplay","")
				,Core.box(CoreTypes.booleanToString(CoreTypes.parseBoolean(CoreTypes.nodeToString((IMFNode)(Core.first(Core.filterAttributes(Core.createQName("shouldDisplay",""),closure.node))))))));


			pos++;
			return true;
		}
		private boolean moveNext_6()
				throws Exception
		{
			state = 9;
			// The optional attributes yield nothing when absent.
			if(!Core.exists(Core.filterAttributes(Core.createQName("explanatoryText",""),closure.node)))
			{
				state = 9;
				return false;
			}



			current = Core.createAttribute(Core.createQName("explanatoryText","")
				,Core.box(CoreTypes.nodeToString((IMFNode)(Core.first(Core.filterAttributes(Core.createQName("explanatoryText",""),closure.node))))));


			pos++;
			return true;
		}
		private boolean moveNext_9()
				throws Exception
		{
			state = 12;
			if(!Core.exists(Core.filterAttributes(Core.createQName("authors",""),closure.node)))
			{
				state = 12;
				return false;
			}



			current = Core.createAttribute(Core.createQName("authors","")
				,Core.box(CoreTypes.nodeToString((IMFNode)(Core.first(Core.filterAttributes(Core.createQName("authors",""),closure.node))))));


			pos++;
			return true;
		}
		private boolean moveNext_12()
				throws Exception
		{
			state = 15;
			if(!Core.exists(Core.filterAttributes(Core.createQName("groupLabel",""),closure.node)))
			{
				state = 15;
				return false;
			}



			current = Core.createAttribute(Core.createQName("groupLabel","")
				,Core.box(CoreTypes.nodeToString((IMFNode)(Core.first(Core.filterAttributes(Core.createQName("groupLabel",""),closure.node))))));


			pos++;
			return true;
		}
		private boolean moveNext_15()
				throws Exception
		{
			state = 16;




			// Generated id attribute from seq31_auto_number, using the shared context.
			current = (IMFNode)Core.first(new seq31_auto_number(closure.runtimeContext));

			pos++;
			return true;
		}
		private boolean moveNext_16()
				throws Exception
		{
			state = 17;


			// annotatorConfidence has no existence check here either.
			current = Core.createAttribute(Core.createQName("annotatorConfidence","")
				,Core.box(CoreTypes.booleanToString(CoreTypes.parseBoolean(CoreTypes.nodeToString((IMFNode)(Core.first(Core.filterAttributes(Core.createQName("annotatorConfidence",""),closure.node))))))));


			pos++;
			return true;
		}
		private boolean moveNext_17()
				throws Exception
		{
			state = 18;
			{
				// AllowedTerm children of this characteristic; moves on to step 18 without
				// yielding.
				termIterator = Core.filterElements(Core.createQName("AllowedTerm","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),closure.node).enumerator();
				return false;
			}


		}
		private boolean moveNext_18()
				throws Exception
		{
			state = 18;
			{
				if(!termIterator.moveNext())
				{
					state = 19;
					return false;
				}

				// Each AllowedTerm is rebuilt by seq32_join.
				current = Core.createElement(Core.createQName("AllowedTerm","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),new seq32_join((IMFNode)termIterator.current()));



				pos++;
				return true;
			}
		}
		private boolean moveNext_19()
				throws Exception
		{
			state = 0;

			{
				// Releases termIterator before the QuestionType check.
				termIterator.close();
				termIterator = null;
				if(!Core.exists(Core.filterElements(Core.createQName("QuestionType","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),closure.node)))
				{
					state = 0;
					return false;
				}

				// QuestionType is copied verbatim by seq43_join.
				current = Core.createElement(Core.createQName("QuestionType","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),new seq43_join(closure.node));



				pos++;
				return true;
			}
		}
		public void close()
		{
			try
			{
				{
					// Early release; a null field is absorbed by the catch.
					termIterator.close();
					termIterator = null;
				}
			} catch(Exception e){}
		}
	}
}
	static class seq31_auto_number implements IEnumerable
{
	RuntimeContext runtimeContext;
	/**
	 * Single-item generator of the id attribute for an ImagingObservationCharacteristic, built
	 * like every other 2.25 generator here.
	 */
	public seq31_auto_number(RuntimeContext runtimeContext)
	{
		this.runtimeContext = runtimeContext;
	}
	public IEnumerator enumerator()
	{
		return new Enumerator(this);
	}
	public static class Enumerator implements IEnumerator
	{
		int pos = 0;
		int state = 1;
		Object current;
		seq31_auto_number closure;
		long autoNumberA;
		long autoNumberB;
		long autoNumberC;


		public Enumerator(seq31_auto_number closure)
		{
			this.closure = closure;
		}
		public Object current()
		{
			return this.current;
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
				if (state == 0)
					return false;
				switch (state)
				{
					case 1:
						if(moveNext_1()) return true;
						break;
				}
			}
		}
		private boolean moveNext_1()
				throws Exception
		{
			// State 0 is set first, so there is one id per enumeration.
			state = 0;




			autoNumberA = Core.autoNumber(closure.runtimeContext,"a1",CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()),Core.add(new BigDecimal("7760310000"),CoreTypes.doubleToDecimal(Lang.random())))))
				,CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))),"");
			autoNumberB = Core.autoNumber(closure.runtimeContext,"b1",CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()),Core.add(new BigDecimal("2314567770"),CoreTypes.doubleToDecimal(Lang.random())))))
				,CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))),"");
			autoNumberC = Core.autoNumber(closure.runtimeContext,"c1",CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(CoreTypes.integerToDecimal(CoreTypes.longToInteger(CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())))),Core.add(new BigDecimal("4534077333"),CoreTypes.doubleToDecimal(Lang.random())))))
				,CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())),"");

			// Wraps the dotted string in an id attribute, as seq12_auto_number and
			// seq16_auto_number do.
			current = Core.createAttribute(Core.createQName("id","")
				,Core.box(Core.concat(Core.concat(Core.concat(Core.concat(Core.concat("2.25.",CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberA))),"."),CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberB))),"."),CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberC)))));


			pos++;
			return true;
		}
		public void close()
		{
			{

			}
		}
	}
}
	static class seq32_join implements IEnumerable
{
	IMFNode node;
	/**
	 * Content of an AllowedTerm under an ImagingObservationCharacteristic: the same attributes and
	 * ValidTerm copies as seq17_join, with the optional CharacteristicQuantification built by
	 * seq34_join.
	 */
	public seq32_join(IMFNode node)
	{
		this.node = node;
	}
	public IEnumerator enumerator()
	{
		return new Enumerator(this);
	}
	public static class Enumerator implements IEnumerator
	{
		int pos = 0;
		int state = 1;
		Object current;
		seq32_join closure;
		IEnumerator validTermIterator;


		public Enumerator(seq32_join closure)
		{
			this.closure = closure;
		}
		public Object current()
		{
			return this.current;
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
				if (state == 0)
					return false;
				switch (state)
				{
					case 1:
						if(moveNext_1()) return true;
						break;
					case 2:
						if(moveNext_2()) return true;
						break;
					case 3:
						if(moveNext_3()) return true;
						break;
					case 4:
						if(moveNext_4()) return true;
						break;
					case 7:
						if(moveNext_7()) return true;
						break;
					case 8:
						if(moveNext_8()) return true;
						break;
					case 9:
						if(moveNext_9()) return true;
						break;
				}
			}
		}
		private boolean moveNext_1()
				throws Exception
		{
			state = 2;

			current = Core.createAttribute(Core.createQName("codeValue","")
				,Core.box(CoreTypes.nodeToString((IMFNode)(Core.first(Core.filterAttributes(Core.createQName("codeValue",""),closure.node))))));


			pos++;
			return true;
		}
		private boolean moveNext_2()
				throws Exception
		{
			state = 3;

			current = Core.createAttribute(Core.createQName("codeMeaning","")
				,Core.box(CoreTypes.nodeToString((IMFNode)(Core.first(Core.filterAttributes(Core.createQName("codeMeaning",""),closure.node))))));


			pos++;
			return true;
		}
		private boolean moveNext_3()
				throws Exception
		{
			state = 4;

			current = Core.createAttribute(Core.createQName("codingSchemeDesignator","")
				,Core.box(CoreTypes.nodeToString((IMFNode)(Core.first(Core.filterAttributes(Core.createQName("codingSchemeDesignator",""),closure.node))))));


			pos++;
			return true;
		}
		private boolean moveNext_4()
				throws Exception
		{
			state = 7;
			// codingSchemeVersion is written only when present.
			if(!Core.exists(Core.filterAttributes(Core.createQName("codingSchemeVersion",""),closure.node)))
			{
				state = 7;
				return false;
			}



			current = Core.createAttribute(Core.createQName("codingSchemeVersion","")
				,Core.box(CoreTypes.nodeToString((IMFNode)(Core.first(Core.filterAttributes(Core.createQName("codingSchemeVersion",""),closure.node))))));


			pos++;
			return true;
		}
		private boolean moveNext_7()
				throws Exception
		{
			state = 8;
			{
				// ValidTerm children; moves on to step 8 without yielding.
				validTermIterator = Core.filterElements(Core.createQName("ValidTerm","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),closure.node).enumerator();
				return false;
			}


		}
		private boolean moveNext_8()
				throws Exception
		{
			state = 8;
			{
				if(!validTermIterator.moveNext())
				{
					state = 9;
					return false;
				}

				// seq33_join copies each ValidTerm verbatim.
				current = Core.createElement(Core.createQName("ValidTerm","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),new seq33_join((IMFNode)validTermIterator.current()));



				pos++;
				return true;
			}
		}
		private boolean moveNext_9()
				throws Exception
		{
			state = 0;

			{
				validTermIterator.close();
				validTermIterator = null;
				if(!Core.exists(Core.filterElements(Core.createQName("CharacteristicQuantification","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),closure.node)))
				{
					state = 0;
					return false;
				}

				// seq34_join reads the first CharacteristicQuantification of this AllowedTerm.
				current = Core.createElement(Core.createQName("CharacteristicQuantification","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),new seq34_join(closure.node));



				pos++;
				return true;
			}
		}
		public void close()
		{
			try
			{
				{
					validTermIterator.close();
					validTermIterator = null;
				}
			} catch(Exception e){}
		}
	}
}

	static class seq33_join implements com.altova.mapforce.IEnumerable {
		com.altova.mapforce.IMFNode node;

		/**
		 * Yields every attribute and then every child of the given ValidTerm unchanged, the same
		 * as seq18_join; the closure field is named owner here.
		 */
		public seq33_join(com.altova.mapforce.IMFNode node) {
			this.node = node;
		}

		public com.altova.mapforce.IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator
				implements
					com.altova.mapforce.IEnumerator {
			int pos = 0;
			int state = 1;
			java.lang.Object current;
			seq33_join owner;

			com.altova.mapforce.IEnumerator attributes;
			com.altova.mapforce.IEnumerator children;

			public Enumerator(seq33_join owner) {
				this.owner = owner;
			}

			public java.lang.Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws java.lang.Exception {
				while (true) {
					if (state == 0)
						return false;
					switch (state) {
						case 1 :
							if (moveNext_1())
								return true;
							break;
						case 2 :
							if (moveNext_2())
								return true;
							break;
						case 3 :
							if (moveNext_3())
								return true;
							break;
						case 5 :
							if (moveNext_5())
								return true;
							break;
						case 6 :
							if (moveNext_6())
								return true;
							break;
					}
				}
			}

			private boolean moveNext_1() throws java.lang.Exception {
				state = 2;
				attributes = com.altova.functions.Core
						.selectAttributes(owner.node).enumerator();

				return false;
			}

			private boolean moveNext_2() throws java.lang.Exception {
				state = 2;
				if (!attributes.moveNext()) {
					state = 3;
					return false;
				}
				current = attributes
						.current();
				pos++;
				return true;
			}

			private boolean moveNext_3() throws java.lang.Exception {
				state = 5;
				// Attributes are released and nulled before children open, which the null checks
				// in close rely on.
				attributes.close();
				attributes = null;

				children = com.altova.functions.Core
						.selectChildren(owner.node).enumerator();

				return false;
			}

			private boolean moveNext_5() throws java.lang.Exception {
				state = 5;
				if (!children.moveNext()) {
					state = 6;
					return false;
				}
				current = children
						.current();
				pos++;
				return true;
			}

			private boolean moveNext_6() throws java.lang.Exception {
				state = 0;
				children.close();
				children = null;

				return false;
			}

			public void close() {
				try {
					if (attributes != null) attributes.close();
					attributes = null;
					if (children != null) children.close();
					children = null;
				} catch (java.lang.Exception ex) {
				}
			}

		}

	}

	static class seq34_join implements com.altova.mapforce.IEnumerable {
		com.altova.mapforce.IMFNode node;

		/**
		 * CharacteristicQuantification content for the ImagingObservation branch. It follows
		 * seq19_join step for step, except that Scale levels come through seq37_join and
		 * seq38_join, and Quantile comes through seq41_seq_, which derives maxValue from bins
		 * instead of from the Interval elements.
		 */
		public seq34_join(com.altova.mapforce.IMFNode node) {
			this.node = node;
		}

		public com.altova.mapforce.IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator
				implements
					com.altova.mapforce.IEnumerator {
			int pos = 0;
			int state = 1;
			java.lang.Object current;
			seq34_join owner;

			com.altova.mapforce.IEnumerator numericals;
			com.altova.mapforce.IEnumerator intervals;
			com.altova.mapforce.IEnumerator nonQuantifiables;

			public Enumerator(seq34_join owner) {
				this.owner = owner;
			}

			public java.lang.Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws java.lang.Exception {
				while (true) {
					if (state == 0)
						return false;
					switch (state) {
						case 1 :
							if (moveNext_1())
								return true;
							break;
						case 2 :
							if (moveNext_2())
								return true;
							break;
						case 3 :
							if (moveNext_3())
								return true;
							break;
						case 4 :
							if (moveNext_4())
								return true;
							break;
						case 7 :
							if (moveNext_7())
								return true;
							break;
						case 8 :
							if (moveNext_8())
								return true;
							break;
						case 9 :
							if (moveNext_9())
								return true;
							break;
						case 11 :
							if (moveNext_11())
								return true;
							break;
						case 12 :
							if (moveNext_12())
								return true;
							break;
						case 16 :
							if (moveNext_16())
								return true;
							break;
						case 17 :
							if (moveNext_17())
								return true;
							break;
						case 18 :
							if (moveNext_18())
								return true;
							break;
					}
				}
			}

			private boolean moveNext_1() throws java.lang.Exception {
				state = 2;
				// name comes from seq35_if_if_exists: the Scale description if present, otherwise
				// the CharacteristicQuantification name.
				current = com.altova.functions.Core
						.createAttribute(
								com.altova.functions.Core
										.createQName("name",
												""),
								new seq35_if_if_exists(
										owner.node));

				pos++;
				return true;
			}

			private boolean moveNext_2() throws java.lang.Exception {
				state = 3;
				current = com.altova.functions.Core
						.createAttribute(
								com.altova.functions.Core
										.createQName(
												"annotatorConfidence",
												""),
								com.altova.functions.Core
										.box(com.altova.CoreTypes
												.booleanToString(com.altova.CoreTypes
														.parseBoolean(com.altova.CoreTypes
																.nodeToString((com.altova.mapforce.IMFNode) com.altova.functions.Core
																		.first(com.altova.functions.Core
																				.filterAttributes(
																						com.altova.functions.Core
																								.createQName(
																										"annotatorConfidence",
																										""),
																						(com.altova.mapforce.IMFNode) com.altova.functions.Core
																								.first(com.altova.functions.Core
																										.filterElements(
																												com.altova.functions.Core
																														.createQName(
																																"CharacteristicQuantification",
																																"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
																												owner.node)))))))));

				pos++;
				return true;
			}

			private boolean moveNext_3() throws java.lang.Exception {
				state = 4;
				// characteristicQuantificationIndex is the constant 1 here as well.
				current = com.altova.functions.Core
						.createAttribute(
								com.altova.functions.Core
										.createQName(
												"characteristicQuantificationIndex",
												""),
								com.altova.functions.Core
										.box(com.altova.CoreTypes
												.integerToString(com.altova.CoreTypes
														.decimalToInteger(new java.math.BigDecimal(
																"1")))));

				pos++;
				return true;
			}

			private boolean moveNext_4() throws java.lang.Exception {
				state = 7;
				// Scale is written only when present; state ends up 7 on both paths.
				if (com.altova.functions.Core
						.exists(com.altova.functions.Core
								.filterElements(
										com.altova.functions.Core
												.createQName(
														"Scale",
														"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
										(com.altova.mapforce.IMFNode) com.altova.functions.Core
												.first(com.altova.functions.Core
														.filterElements(
																com.altova.functions.Core
																		.createQName(
																				"CharacteristicQuantification",
																				"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
																owner.node))))) {

					current = com.altova.functions.Core
							.createElement(
									com.altova.functions.Core
											.createQName(
													"Scale",
													"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
									new seq37_join(owner.node));
					state = 7;
					pos++;
					return true;
				}
				state = 7;
				return false;
			}

			private boolean moveNext_7() throws java.lang.Exception {
				state = 8;
				// Numerical children of the first CharacteristicQuantification; moves on to step 8
				// without yielding.
				numericals = com.altova.functions.Core
						.filterElements(
								com.altova.functions.Core
										.createQName(
												"Numerical",
												"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
								(com.altova.mapforce.IMFNode) com.altova.functions.Core
										.first(com.altova.functions.Core
												.filterElements(
														com.altova.functions.Core
																.createQName(
																		"CharacteristicQuantification",
																		"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
														owner.node)))
						.enumerator();

				return false;
			}

			private boolean moveNext_8() throws java.lang.Exception {
				state = 8;
				if (!numericals.moveNext()) {
					state = 9;
					return false;
				}
				// Each Numerical is rebuilt by seq39_join.
				current = com.altova.functions.Core
						.createElement(
								com.altova.functions.Core
										.createQName(
												"Numerical",
												"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
								new seq39_join(
										(com.altova.mapforce.IMFNode) numericals
												.current()));

				pos++;
				return true;
			}

			private boolean moveNext_9() throws java.lang.Exception {
				state = 11;
				// The Numerical enumerator is released before the Interval one opens.
				numericals.close();
				numericals = null;

				intervals = com.altova.functions.Core
						.filterElements(
								com.altova.functions.Core
										.createQName(
												"Interval",
												"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
								(com.altova.mapforce.IMFNode) com.altova.functions.Core
										.first(com.altova.functions.Core
												.filterElements(
														com.altova.functions.Core
																.createQName(
																		"CharacteristicQuantification",
																		"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
														owner.node)))
						.enumerator();

				return false;
			}

			private boolean moveNext_11() throws java.lang.Exception {
				state = 11;
				if (!intervals.moveNext()) {
					state = 12;
					return false;
				}
				// Each Interval is rebuilt by seq40_seq_.
				current = com.altova.functions.Core
						.createElement(
								com.altova.functions.Core
										.createQName(
												"Interval",
												"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
								new seq40_seq_(
										(com.altova.mapforce.IMFNode) intervals
												.current()));

				pos++;
				return true;
			}

			private boolean moveNext_12() throws java.lang.Exception {
				state = 16;
				intervals.close();
				intervals = null;

				// Quantile is written only when present, with its content from seq41_seq_.
				if (com.altova.functions.Core
						.exists(com.altova.functions.Core
								.filterElements(
										com.altova.functions.Core
												.createQName(
														"Quantile",
														"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
										(com.altova.mapforce.IMFNode) com.altova.functions.Core
												.first(com.altova.functions.Core
														.filterElements(
																com.altova.functions.Core
																		.createQName(
																				"CharacteristicQuantification",
																				"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
																owner.node))))) {

					current = com.altova.functions.Core
							.createElement(
									com.altova.functions.Core
											.createQName(
													"Quantile",
													"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
									new seq41_seq_(
											owner.node));
					state = 16;
					pos++;
					return true;
				}
				state = 16;
				return false;
			}

			private boolean moveNext_16() throws java.lang.Exception {
				state = 17;
				// NonQuantifiable children; moves on to step 17 without yielding.
				nonQuantifiables = com.altova.functions.Core
						.filterElements(
								com.altova.functions.Core
										.createQName(
												"NonQuantifiable",
												"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
								(com.altova.mapforce.IMFNode) com.altova.functions.Core
										.first(com.altova.functions.Core
												.filterElements(
														com.altova.functions.Core
																.createQName(
																		"CharacteristicQuantification",
																		"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
														owner.node)))
						.enumerator();

				return false;
			}

			private boolean moveNext_17() throws java.lang.Exception {
				state = 17;
				if (!nonQuantifiables.moveNext()) {
					state = 18;
					return false;
				}
				// Each NonQuantifiable is rebuilt by seq42_join.
				current = com.altova.functions.Core
						.createElement(
								com.altova.functions.Core
										.createQName(
												"NonQuantifiable",
												"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
								new seq42_join(
										(com.altova.mapforce.IMFNode) nonQuantifiables
												.current()));

				pos++;
				return true;
			}

			private boolean moveNext_18() throws java.lang.Exception {
				state = 0;
				// The last enumerator is released, and the sequence ends.
				nonQuantifiables.close();
				nonQuantifiables = null;

				return false;
			}

			public void close() {
				// Null-checked release of whichever enumerator is still open.
				try {
					if (numericals != null) numericals.close();
					numericals = null;
					if (intervals != null) intervals.close();
					intervals = null;
					if (nonQuantifiables != null) nonQuantifiables.close();
					nonQuantifiables = null;
				} catch (java.lang.Exception ex) {
				}
			}

		}

	}

	static class seq35_if_if_exists implements com.altova.mapforce.IEnumerable {
		com.altova.mapforce.IMFNode node;

		/**
		 * Yields the name string for a CharacteristicQuantification in the ImagingObservation
		 * branch. It makes the same decision as seq20_if_if_exists, driven by seq36_if_exists.
		 */
		public seq35_if_if_exists(com.altova.mapforce.IMFNode node) {
			this.node = node;
		}

		public com.altova.mapforce.IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator
				implements
					com.altova.mapforce.IEnumerator {
			int pos = 0;
			int state = 1;
			java.lang.Object current;
			seq35_if_if_exists owner;

			public Enumerator(seq35_if_if_exists owner) {
				this.owner = owner;
			}

			public java.lang.Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws java.lang.Exception {
				while (true) {
					if (state == 0)
						return false;
					switch (state) {
						case 1 :
							if (moveNext_1())
								return true;
							break;
						case 2 :
							if (moveNext_2())
								return true;
							break;
					}
				}
			}

			private boolean moveNext_1() throws java.lang.Exception {
				state = 0;
				// Unboxes the Boolean from seq36. true reads the Scale description, and false
				// defers to state 2.
				if ((java.lang.Boolean) com.altova.functions.Core.first(new seq36_if_exists(owner.node))) {

					current = com.altova.CoreTypes
							.nodeToString((com.altova.mapforce.IMFNode) com.altova.functions.Core
									.first(com.altova.functions.Core
											.filterAttributes(
													com.altova.functions.Core
															.createQName(
																	"description",
																	""),
													(com.altova.mapforce.IMFNode) com.altova.functions.Core
															.first(com.altova.functions.Core
																	.filterElements(
																			com.altova.functions.Core
																					.createQName(
																							"Scale",
																							"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
																			(com.altova.mapforce.IMFNode) com.altova.functions.Core
																					.first(com.altova.functions.Core
																							.filterElements(
																									com.altova.functions.Core
																											.createQName(
																													"CharacteristicQuantification",
																													"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
																									owner.node)))))));
					state = 0;
					pos++;
					return true;
				}
				state = 2;
				return false;
			}

			private boolean moveNext_2() throws java.lang.Exception {
				state = 0;
				// Fallback to the CharacteristicQuantification name.
				current = com.altova.CoreTypes
						.nodeToString((com.altova.mapforce.IMFNode) com.altova.functions.Core
								.first(com.altova.functions.Core
										.filterAttributes(
												com.altova.functions.Core
														.createQName(
																"name",
																""),
												(com.altova.mapforce.IMFNode) com.altova.functions.Core
														.first(com.altova.functions.Core
																.filterElements(
																		com.altova.functions.Core
																				.createQName(
																						"CharacteristicQuantification",
																						"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
																		owner.node)))));
				state = 0;
				pos++;
				return true;
			}

			public void close() {
			}

		}

	}

	static class seq36_if_exists
			implements
				com.altova.mapforce.IEnumerable {
		com.altova.mapforce.IMFNode node;

		/**
		 * Yields one Boolean: false without a Scale, otherwise whether the first Scale has a
		 * description. Same as seq21_if_exists.
		 */
		public seq36_if_exists(com.altova.mapforce.IMFNode node) {
			this.node = node;
		}

		public com.altova.mapforce.IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator
				implements
					com.altova.mapforce.IEnumerator {
			int pos = 0;
			int state = 1;
			java.lang.Object current;
			seq36_if_exists owner;

			public Enumerator(seq36_if_exists owner) {
				this.owner = owner;
			}

			public java.lang.Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws java.lang.Exception {
				while (true) {
					if (state == 0)
						return false;
					switch (state) {
						case 1 :
							if (moveNext_1())
								return true;
							break;
						case 2 :
							if (moveNext_2())
								return true;
							break;
					}
				}
			}

			private boolean moveNext_1() throws java.lang.Exception {
				state = 0;
				if (!com.altova.functions.Core
						.exists(com.altova.functions.Core
								.filterElements(
										com.altova.functions.Core
												.createQName(
														"Scale",
														"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
										(com.altova.mapforce.IMFNode) com.altova.functions.Core
												.first(com.altova.functions.Core
														.filterElements(
																com.altova.functions.Core
																		.createQName(
																				"CharacteristicQuantification",
																				"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
																owner.node))))) {

					state = 2;
					return false;
				}

				current = com.altova.functions.Core
						.exists(com.altova.functions.Core
								.filterAttributes(
										com.altova.functions.Core
												.createQName(
														"description",
														""),
										(com.altova.mapforce.IMFNode) com.altova.functions.Core
												.first(com.altova.functions.Core
														.filterElements(
																com.altova.functions.Core
																		.createQName(
																				"Scale",
																				"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
																(com.altova.mapforce.IMFNode) com.altova.functions.Core
																		.first(com.altova.functions.Core
																				.filterElements(
																						com.altova.functions.Core
																								.createQName(
																										"CharacteristicQuantification",
																										"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
																						owner.node))))));
				state = 0;
				pos++;
				return true;
			}

			private boolean moveNext_2() throws java.lang.Exception {
				state = 0;
				// The false for the missing-Scale case comes from parsing the literal "false".
				current = com.altova.CoreTypes
						.parseBoolean("false");
				pos++;
				return true;
			}

			public void close() {
			}

		}

	}

	static class seq37_join implements com.altova.mapforce.IEnumerable {
		com.altova.mapforce.IMFNode node;

		/**
		 * Scale content for the ImagingObservation branch: scaleType Ordinal, then one ScaleLevel
		 * per OrdinalLevel via seq38_join. Same as seq22_join.
		 */
		public seq37_join(com.altova.mapforce.IMFNode node) {
			this.node = node;
		}

		public com.altova.mapforce.IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator
				implements
					com.altova.mapforce.IEnumerator {
			int pos = 0;
			int state = 1;
			java.lang.Object current;
			seq37_join owner;

			com.altova.mapforce.IEnumerator ordinalLevels;

			public Enumerator(seq37_join owner) {
				this.owner = owner;
			}

			public java.lang.Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws java.lang.Exception {
				while (true) {
					if (state == 0)
						return false;
					switch (state) {
						case 1 :
							if (moveNext_1())
								return true;
							break;
						case 2 :
							if (moveNext_2())
								return true;
							break;
						case 3 :
							if (moveNext_3())
								return true;
							break;
						case 4 :
							if (moveNext_4())
								return true;
							break;
					}
				}
			}

			private boolean moveNext_1() throws java.lang.Exception {
				state = 2;
				current = com.altova.functions.Core
						.createAttribute(
								com.altova.functions.Core
										.createQName(
												"scaleType",
												""),
								com.altova.functions.Core
										.box("Ordinal"));

				pos++;
				return true;
			}

			private boolean moveNext_2() throws java.lang.Exception {
				state = 3;
				// OrdinalLevel children of the first Scale of the first
				// CharacteristicQuantification.
				ordinalLevels = com.altova.functions.Core
						.filterElements(
								com.altova.functions.Core
										.createQName(
												"OrdinalLevel",
												"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
								(com.altova.mapforce.IMFNode) com.altova.functions.Core
										.first(com.altova.functions.Core
												.filterElements(
														com.altova.functions.Core
																.createQName(
																		"Scale",
																		"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
														(com.altova.mapforce.IMFNode) com.altova.functions.Core
																.first(com.altova.functions.Core
																		.filterElements(
																				com.altova.functions.Core
																						.createQName(
																								"CharacteristicQuantification",
																								"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
																				owner.node)))))
						.enumerator();

				return false;
			}

			private boolean moveNext_3() throws java.lang.Exception {
				state = 3;
				if (!ordinalLevels.moveNext()) {
					state = 4;
					return false;
				}
				// Each OrdinalLevel becomes a ScaleLevel.
				current = com.altova.functions.Core
						.createElement(
								com.altova.functions.Core
										.createQName(
												"ScaleLevel",
												"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
								new seq38_join(
										(com.altova.mapforce.IMFNode) ordinalLevels
												.current()));

				pos++;
				return true;
			}

			private boolean moveNext_4() throws java.lang.Exception {
				state = 0;
				ordinalLevels.close();
				ordinalLevels = null;

				return false;
			}

			public void close() {
				try {
					ordinalLevels.close();
					ordinalLevels = null;
				} catch (java.lang.Exception ex) {
				}
			}

		}

	}

	static class seq38_join implements com.altova.mapforce.IEnumerable {
		com.altova.mapforce.IMFNode node;

		/**
		 * ScaleLevel content: value from integerValue via parseInteger, then valueLabel from
		 * description when present. Same as seq23_join.
		 */
		public seq38_join(com.altova.mapforce.IMFNode node) {
			this.node = node;
		}

		public com.altova.mapforce.IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator
				implements
					com.altova.mapforce.IEnumerator {
			int pos = 0;
			int state = 1;
			java.lang.Object current;
			seq38_join owner;

			public Enumerator(seq38_join owner) {
				this.owner = owner;
			}

			public java.lang.Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws java.lang.Exception {
				while (true) {
					if (state == 0)
						return false;
					switch (state) {
						case 1 :
							if (moveNext_1())
								return true;
							break;
						case 2 :
							if (moveNext_2())
								return true;
							break;
					}
				}
			}

			private boolean moveNext_1() throws java.lang.Exception {
				state = 2;
				current = com.altova.functions.Core
						.createAttribute(
								com.altova.functions.Core
										.createQName(
												"value",
												""),
								com.altova.functions.Core
										.box(com.altova.CoreTypes
												.integerToString(com.altova.CoreTypes
														.parseInteger(com.altova.CoreTypes
																.nodeToString((com.altova.mapforce.IMFNode) com.altova.functions.Core
																		.first(com.altova.functions.Core
																				.filterAttributes(
																						com.altova.functions.Core
																								.createQName(
																										"integerValue",
																										""),
																						owner.node)))))));

				pos++;
				return true;
			}

			private boolean moveNext_2() throws java.lang.Exception {
				state = 0;
				// Without a description nothing more is yielded; state is already 0.
				if (!com.altova.functions.Core
						.exists(com.altova.functions.Core
								.filterAttributes(
										com.altova.functions.Core
												.createQName(
														"description",
														""),
										owner.node))) {

					state = 0;
					return false;
				}

				current = com.altova.functions.Core
						.createAttribute(
								com.altova.functions.Core
										.createQName(
												"valueLabel",
												""),
								com.altova.functions.Core
										.box(com.altova.CoreTypes
												.nodeToString((com.altova.mapforce.IMFNode) com.altova.functions.Core
														.first(com.altova.functions.Core
																.filterAttributes(
																		com.altova.functions.Core
																				.createQName(
																						"description",
																						""),
																		owner.node)))));
				state = 0;
				pos++;
				return true;
			}

			public void close() {
			}

		}

	}

	static class seq39_join implements IEnumerable {
		IMFNode node;

		/**
		 * Numerical content for the ImagingObservation branch: value as a double, ucumString, an
		 * optional operator, then the source text. Same as seq24_join.
		 */
		public seq39_join(IMFNode node) {
			this.node = node;
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq39_join closure;

			public Enumerator(seq39_join closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			/**
			 * Switch-only dispatcher using continue: after a step that yields nothing, the loop
			 * dispatches on the updated state.
			 */
			public boolean moveNext() throws Exception {
				while (true) {
					switch (state) {
					case 0:
						return false;
					case 1:
						if (moveNext_1()) {
							return true;
						}
						continue;
					case 2:
						if (moveNext_2()) {
							return true;
						}
						continue;
					case 3:
						if (moveNext_3()) {
							return true;
						}
						continue;
					case 6:
						if (moveNext_6()) {
							return true;
						}
						continue;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;
				// value is round-tripped through parseDouble and doubleToString.
				current = Core
						.createAttribute(
								Core.createQName("value", ""),
								Core.box(CoreTypes
										.doubleToString(CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(
												Core.createQName("value", ""), closure.node)))))));
				pos++;
				return true;
			}

			private boolean moveNext_2() throws Exception {
				state = 3;
				current = Core.createAttribute(Core.createQName("ucumString", ""),
						Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("ucumString", ""), closure.node)))));
				pos++;
				return true;
			}

			private boolean moveNext_3() throws Exception {
				state = 6;
				// With no operator nothing is yielded, and state 6 follows either way.
				if (!Core.exists(Core.filterAttributes(Core.createQName("operator", ""), closure.node))) {
					state = 6;
					return false;
				}
				current = Core.createAttribute(Core.createQName("operator", ""),
						Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("operator", ""), closure.node)))));
				pos++;
				return true;
			}

			private boolean moveNext_6() throws Exception {
				state = 0;
				// The source text is carried over as the element's text content.
				current = CoreTypes.nodeToString(closure.node);
				pos++;
				return true;
			}

			public void close() {
			}
		}
	}

	static class seq40_seq_ implements IEnumerable {
		IMFNode node;

		/**
		 * Interval content for the ImagingObservation branch, with the same attributes,
		 * conversions and trailing text as seq25_seq_.
		 */
		public seq40_seq_(IMFNode node) {
			this.node = node;
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq40_seq_ closure;

			public Enumerator(seq40_seq_ closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {
				while (true) {
					switch (state) {
					case 0:
						return false;
					case 1:
						if (moveNext_1()) {
							return true;
						}
						continue;
					case 2:
						if (moveNext_2()) {
							return true;
						}
						continue;
					case 3:
						if (moveNext_3()) {
							return true;
						}
						continue;
					case 4:
						if (moveNext_4()) {
							return true;
						}
						continue;
					case 5:
						if (moveNext_5()) {
							return true;
						}
						continue;
					case 6:
						if (moveNext_6()) {
							return true;
						}
						continue;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;
				// Both bounds are round-tripped through parseDouble.
				current = Core
						.createAttribute(
								Core.createQName("minValue", ""),
								Core.box(CoreTypes
										.doubleToString(CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(
												Core.createQName("minValue", ""), closure.node)))))));
				pos++;
				return true;
			}

			private boolean moveNext_2() throws Exception {
				state = 3;
				current = Core
						.createAttribute(
								Core.createQName("maxValue", ""),
								Core.box(CoreTypes
										.doubleToString(CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(
												Core.createQName("maxValue", ""), closure.node)))))));
				pos++;
				return true;
			}

			private boolean moveNext_3() throws Exception {
				state = 4;
				current = Core.createAttribute(Core.createQName("minOperator", ""),
						Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("minOperator", ""), closure.node)))));
				pos++;
				return true;
			}

			private boolean moveNext_4() throws Exception {
				state = 5;
				current = Core.createAttribute(Core.createQName("maxOperator", ""),
						Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("maxOperator", ""), closure.node)))));
				pos++;
				return true;
			}

			private boolean moveNext_5() throws Exception {
				state = 6;
				current = Core.createAttribute(Core.createQName("ucumString", ""),
						Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("ucumString", ""), closure.node)))));
				pos++;
				return true;
			}

			private boolean moveNext_6() throws Exception {
				state = 0;
				// The source text is copied last.
				current = CoreTypes.nodeToString(closure.node);
				pos++;
				return true;
			}

			public void close() {
			}
		}
	}

	static class seq41_seq_ implements IEnumerable {
		IMFNode node;

		/**
		 * Quantile content for the ImagingObservation branch: bins, then maxValue equal to bins as
		 * a double, then minValue 1. Example: bins "5" gives bins from parseInteger of "5",
		 * maxValue the double 5 and minValue the double 1, each written in its converter's
		 * spelling.
		 */
		public seq41_seq_(IMFNode node) {
			this.node = node;
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq41_seq_ closure;

			public Enumerator(seq41_seq_ closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {
				while (true) {
					switch (state) {
					case 0:
						return false;
					case 1:
						if (moveNext_1()) {
							return true;
						}
						continue;
					case 2:
						if (moveNext_2()) {
							return true;
						}
						continue;
					case 3:
						if (moveNext_3()) {
							return true;
						}
						continue;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;
				// bins is read from the first Quantile of the first CharacteristicQuantification.
				current = Core.createAttribute(
						Core.createQName("bins", ""),
						Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(
								Core.createQName("bins", ""), (IMFNode) Core.first(Core.filterElements(Core.createQName("Quantile",
										"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), (IMFNode) Core.first(Core.filterElements(
										Core.createQName("CharacteristicQuantification", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
										closure.node)))))))))));
				pos++;
				return true;
			}

			private boolean moveNext_2() throws Exception {
				state = 3;
				// maxValue re-reads the same bins attribute and converts the integer to a double,
				// so it always equals bins numerically. Unlike seq26_join, no Interval is
				// consulted.
				current = Core.createAttribute(
						Core.createQName("maxValue", ""),
						Core.box(CoreTypes.doubleToString(CoreTypes.integerToDouble(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode) Core
								.first(Core.filterAttributes(Core.createQName("bins", ""), (IMFNode) Core.first(Core.filterElements(
										Core.createQName("Quantile", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
										(IMFNode) Core.first(Core.filterElements(Core.createQName("CharacteristicQuantification",
												"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), closure.node))))))))))));
				pos++;
				return true;
			}

			private boolean moveNext_3() throws Exception {
				state = 0;
				// Constant lower bound of 1.
				current = Core.createAttribute(Core.createQName("minValue", ""), Core.box(CoreTypes.doubleToString(CoreTypes.decimalToDouble(new BigDecimal(
						"1")))));
				pos++;
				return true;
			}

			public void close() {
			}
		}
	}

	static class seq42_join implements IEnumerable {
		IMFNode node;

		/**
		 * NonQuantifiable content: three code attributes, then codingSchemeVersion only when
		 * present. Same as seq27_join.
		 */
		public seq42_join(IMFNode node) {
			this.node = node;
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq42_join closure;

			public Enumerator(seq42_join closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {
				while (true) {
					switch (state) {
					case 0:
						return false;
					case 1:
						if (moveNext_1()) {
							return true;
						}
						continue;
					case 2:
						if (moveNext_2()) {
							return true;
						}
						continue;
					case 3:
						if (moveNext_3()) {
							return true;
						}
						continue;
					case 4:
						if (moveNext_4()) {
							return true;
						}
						continue;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;
				current = Core.createAttribute(Core.createQName("codeValue", ""),
						Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("codeValue", ""), closure.node)))));
				pos++;
				return true;
			}

			private boolean moveNext_2() throws Exception {
				state = 3;
				current = Core.createAttribute(Core.createQName("codeMeaning", ""),
						Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("codeMeaning", ""), closure.node)))));
				pos++;
				return true;
			}

			private boolean moveNext_3() throws Exception {
				state = 4;
				current = Core.createAttribute(Core.createQName("codingSchemeDesignator", ""),
						Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("codingSchemeDesignator", ""), closure.node)))));
				pos++;
				return true;
			}

			private boolean moveNext_4() throws Exception {
				state = 0;
				// State is already 0, so a missing codingSchemeVersion ends the sequence.
				if (!Core.exists(Core.filterAttributes(Core.createQName("codingSchemeVersion", ""), closure.node))) {
					state = 0;
					return false;
				}
				current = Core.createAttribute(Core.createQName("codingSchemeVersion", ""),
						Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("codingSchemeVersion", ""), closure.node)))));
				pos++;
				return true;
			}

			public void close() {
			}
		}
	}

	static class seq43_join implements IEnumerable {
		IMFNode node;

		/**
		 * Copies the attributes and then the children of the first QuestionType under an
		 * ImagingObservationCharacteristic. seq30_join builds this only after checking that one
		 * exists.
		 */
		public seq43_join(IMFNode node) {
			this.node = node;
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq43_join closure;
			IEnumerator attributes;
			IEnumerator children;

			public Enumerator(seq43_join closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {
				while (true) {
					switch (state) {
					case 0:
						return false;
					case 1:
						if (moveNext_1()) {
							return true;
						}
						continue;
					case 2:
						if (moveNext_2()) {
							return true;
						}
						continue;
					case 3:
						if (moveNext_3()) {
							return true;
						}
						continue;
					case 5:
						if (moveNext_5()) {
							return true;
						}
						continue;
					case 6:
						if (moveNext_6()) {
							return true;
						}
						continue;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;
				// Attribute enumerator of the first QuestionType; moves on to step 2 without
				// yielding.
				attributes = Core.selectAttributes(
						(IMFNode) Core.first(Core.filterElements(Core.createQName("QuestionType", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
								closure.node))).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception {
				state = 2;
				if (!attributes.moveNext()) {
					state = 3;
					return false;
				}
				current = attributes.current();
				pos++;
				return true;
			}

			private boolean moveNext_3() throws Exception {
				state = 5;
				// Attributes are released and nulled before children open.
				attributes.close();
				attributes = null;
				children = Core
						.selectChildren(
								(IMFNode) Core.first(Core.filterElements(
										Core.createQName("QuestionType", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), closure.node)))
						.enumerator();
				return false;
			}

			private boolean moveNext_5() throws Exception {
				state = 5;
				if (!children.moveNext()) {
					state = 6;
					return false;
				}
				current = children.current();
				pos++;
				return true;
			}

			private boolean moveNext_6() throws Exception {
				state = 0;
				children.close();
				children = null;
				return false;
			}

			public void close() {
				try {
					if (attributes != null) attributes.close();
					attributes = null;
					if (children != null) children.close();
					children = null;
				} catch (Exception e) {
				}
			}
		}
	}

	static class seq44_join implements IEnumerable {
		IMFNode node;

		/**
		 * Content of a Component-level AllowedTerm: codeValue, codeMeaning,
		 * codingSchemeDesignator, an optional codingSchemeVersion, then a verbatim copy of each
		 * ValidTerm. No CharacteristicQuantification is built at this level.
		 */
		public seq44_join(IMFNode node) {
			this.node = node;
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq44_join closure;
			IEnumerator validTerms;

			public Enumerator(seq44_join closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {
				while (true) {
					switch (state) {
					case 0:
						return false;
					case 1:
						if (moveNext_1()) {
							return true;
						}
						continue;
					case 2:
						if (moveNext_2()) {
							return true;
						}
						continue;
					case 3:
						if (moveNext_3()) {
							return true;
						}
						continue;
					case 4:
						if (moveNext_4()) {
							return true;
						}
						continue;
					case 7:
						if (moveNext_7()) {
							return true;
						}
						continue;
					case 8:
						if (moveNext_8()) {
							return true;
						}
						continue;
					case 9:
						if (moveNext_9()) {
							return true;
						}
						continue;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;
				current = Core.createAttribute(Core.createQName("codeValue", ""),
						Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("codeValue", ""), closure.node)))));
				pos++;
				return true;
			}

			private boolean moveNext_2() throws Exception {
				state = 3;
				current = Core.createAttribute(Core.createQName("codeMeaning", ""),
						Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("codeMeaning", ""), closure.node)))));
				pos++;
				return true;
			}

			private boolean moveNext_3() throws Exception {
				state = 4;
				current = Core.createAttribute(Core.createQName("codingSchemeDesignator", ""),
						Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("codingSchemeDesignator", ""), closure.node)))));
				pos++;
				return true;
			}

			private boolean moveNext_4() throws Exception {
				state = 7;
				// Only codingSchemeVersion is optional.
				if (!Core.exists(Core.filterAttributes(Core.createQName("codingSchemeVersion", ""), closure.node))) {
					state = 7;
					return false;
				}
				current = Core.createAttribute(Core.createQName("codingSchemeVersion", ""),
						Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("codingSchemeVersion", ""), closure.node)))));
				pos++;
				return true;
			}

			private boolean moveNext_7() throws Exception {
				state = 8;
				// ValidTerm children of this AllowedTerm; moves on to step 8 without yielding.
				validTerms = Core.filterElements(Core.createQName("ValidTerm", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), closure.node)
						.enumerator();
				return false;
			}

			private boolean moveNext_8() throws Exception {
				state = 8;
				if (!validTerms.moveNext()) {
					state = 9;
					return false;
				}
				// seq45_join copies each ValidTerm unchanged.
				current = Core.createElement(Core.createQName("ValidTerm", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
						new seq45_join((IMFNode) validTerms.current()));
				pos++;
				return true;
			}

			private boolean moveNext_9() throws Exception {
				state = 0;
				// Released once exhausted; the sequence ends here.
				validTerms.close();
				validTerms = null;
				return false;
			}

			public void close() {
				try {
					validTerms.close();
					validTerms = null;
				} catch (Exception e) {
				}
			}
		}
	}

	static class seq45_join implements IEnumerable {
		IMFNode node;

		/**
		 * Yields every attribute and then every child of the ValidTerm node unchanged.
		 */
		public seq45_join(IMFNode node) {
			this.node = node;
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq45_join closure;
			IEnumerator attributes;
			IEnumerator children;

			public Enumerator(seq45_join closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {
				while (true) {
					switch (state) {
					case 0:
						return false;
					case 1:
						if (moveNext_1()) {
							return true;
						}
						continue;
					case 2:
						if (moveNext_2()) {
							return true;
						}
						continue;
					case 3:
						if (moveNext_3()) {
							return true;
						}
						continue;
					case 5:
						if (moveNext_5()) {
							return true;
						}
						continue;
					case 6:
						if (moveNext_6()) {
							return true;
						}
						continue;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;
				attributes = Core.selectAttributes(closure.node).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception {
				state = 2;
				if (!attributes.moveNext()) {
					state = 3;
					return false;
				}
				current = attributes.current();
				pos++;
				return true;
			}

			private boolean moveNext_3() throws Exception {
				state = 5;
				// Attributes are released before children open.
				attributes.close();
				attributes = null;
				children = Core.selectChildren(closure.node).enumerator();
				return false;
			}

			private boolean moveNext_5() throws Exception {
				state = 5;
				if (!children.moveNext()) {
					state = 6;
					return false;
				}
				current = children.current();
				pos++;
				return true;
			}

			private boolean moveNext_6() throws Exception {
				state = 0;
				children.close();
				children = null;
				return false;
			}

			public void close() {
				try {
					if (attributes != null) attributes.close();
					attributes = null;
					if (children != null) children.close();
					children = null;
				} catch (Exception e) {
				}
			}
		}
	}
	
	/**
	 * 
	 * maps each CalculationType of the first Calculation to a new CalculationType element. <br/>
	 */
	static class seq46_map implements IEnumerable {
		IMFNode node;
		
		public seq46_map(IMFNode node) {
			this.node = node;
		}
		
		public com.altova.mapforce.IEnumerator enumerator() {
			return new seq46_map.Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq46_map closure;
			
			IEnumerator filtered;

			public Enumerator(seq46_map closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}
			
			public int position() {
				return pos;
			}
			
			public boolean moveNext() throws Exception {
				while (true) {
					if (0 == state)
						return false;
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						break;

					case 2:
						if (moveNext_2())
							return true;
						break;

					case 3:
						if (moveNext_3())
							return true;
						break;

					default:
						break;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;
				// The CalculationType children of the first Calculation under the Component.
				// seq11_join builds this only after confirming that a Calculation exists. Step 1
				// moves on to step 2 without yielding.
				filtered = Core.filterElements(
					Core.createQName("CalculationType", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), 
					(IMFNode)Core.first(
						Core.filterElements(
							Core.createQName("Calculation", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), 
							closure.node
						)
					)
				).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception {
				state = 2;
				if (!filtered.moveNext()) {
					state = 3;
					return false;
				}

				// Each CalculationType is copied by seq47_join.
				current = Core.createElement(
					Core.createQName("CalculationType", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
					new seq47_join((IMFNode)filtered.current())
				);
				++pos;
				return true;
			}

			private boolean moveNext_3() throws Exception {
				state = 0;
				// Released when exhausted; the sequence ends.
				filtered.close();
				filtered = null;
				return false;
			}

			public void close() {
				// Early release; a null field throws, and the catch absorbs it.
				try {
					filtered.close();
					filtered = null;
				} catch (Exception ignored) {}
			}
		}
	}


	static class seq47_join implements IEnumerable {
		IMFNode node;
		
		/**
		 * Yields every attribute and then every child of the given CalculationType unchanged, so
		 * the target CalculationType is a copy.
		 */
		public seq47_join(IMFNode node) {
			this.node = node;
		}
		
		public com.altova.mapforce.IEnumerator enumerator() {
			return new seq47_join.Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq47_join closure;
			
			IEnumerator attributes;
			IEnumerator children;

			public Enumerator(seq47_join closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}
			
			public int position() {
				return pos;
			}
			
			public boolean moveNext() throws Exception {
				while (true) {
					if (0 == state)
						return false;
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						break;

					case 2:
						if (moveNext_2())
							return true;
						break;

					case 3:
						if (moveNext_3())
							return true;
						break;
					case 5:
						if (moveNext_5())
							return true;
						break;

					case 6:
						if (moveNext_6())
							return true;
						break;

					default:
						break;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;
				attributes = Core.selectAttributes(closure.node).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception {
				state = 2;
				if (!attributes.moveNext()) {
					state = 3;
					return false;
				}

				current = attributes.current();
				++pos;
				return true;
			}

			private boolean moveNext_3() throws Exception {
				state = 5;
				// Attributes are released and nulled before children open.
				attributes.close();
				attributes = null;
				children = Core.selectChildren(closure.node).enumerator();
				return false;
			}

			private boolean moveNext_5() throws Exception {
				state = 5;
				if (!children.moveNext()) {
					state = 6;
					return false;
				}

				current = children.current();
				++pos;
				return true;
			}

			private boolean moveNext_6() throws Exception {
				state = 0;
				children.close();
				children = null;
				return false;
			}

			public void close() {
				try {
					if (attributes != null) attributes.close();
					attributes = null;
					if (children != null) children.close();
					children = null;
				} catch (Exception ignored) {}
			}
		}
	}


	static class seq48_join implements IEnumerable {
		IMFNode node;
		
		/**
		 * Copies the attributes and then the children of the first Tags element under a Template
		 * node. seq6_join builds this only after checking that Tags exist.
		 */
		public seq48_join(IMFNode node) {
			this.node = node;
		}
		
		public com.altova.mapforce.IEnumerator enumerator() {
			return new seq48_join.Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq48_join closure;
			
			IEnumerator attributes;
			IEnumerator children;

			public Enumerator(seq48_join closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}
			
			public int position() {
				return pos;
			}
			
			public boolean moveNext() throws Exception {
				while (true) {
					if (0 == state)
						return false;
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						break;

					case 2:
						if (moveNext_2())
							return true;
						break;

					case 3:
						if (moveNext_3())
							return true;
						break;
					case 5:
						if (moveNext_5())
							return true;
						break;

					case 6:
						if (moveNext_6())
							return true;
						break;

					default:
						break;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;
				// Attributes of the first Tags child of node.
				attributes = Core.selectAttributes(
					(IMFNode)Core.first(
						Core.filterElements(
							Core.createQName("Tags", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
							closure.node
						)
					)
				).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception {
				state = 2;
				if (!attributes.moveNext()) {
					state = 3;
					return false;
				}

				current = attributes.current();
				++pos;
				return true;
			}

			private boolean moveNext_3() throws Exception {
				state = 5;
				attributes.close();
				attributes = null;
				// Children of the same first Tags element.
				children = Core.selectChildren(
					(IMFNode)Core.first(
						Core.filterElements(
							Core.createQName("Tags", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), 
							closure.node
						)
					)
				).enumerator();
				return false;
			}

			private boolean moveNext_5() throws Exception {
				state = 5;
				if (!children.moveNext()) {
					state = 6;
					return false;
				}

				current = children.current();
				++pos;
				return true;
			}

			private boolean moveNext_6() throws Exception {
				state = 0;
				children.close();
				children = null;
				return false;
			}

			public void close() {
				try {
					if (attributes != null) attributes.close();
					attributes = null;
					if (children != null) children.close();
					children = null;
				} catch (Exception ignored) {}
			}
		}
	}
	/**
	 * 
	 * gets the Template Tags for the current instance. <br/>
	 */
	static class seq49_join implements IEnumerable {
		IMFNode instance;
		
		/**
		 * instance is the document node. The Tags element is found by navigating through the first
		 * TemplateContainer, the same one seq1_join reads its values from.
		 */
		public seq49_join(IMFNode instance) {
			this.instance = instance;
		}
		
		public com.altova.mapforce.IEnumerator enumerator() {
			return new seq49_join.Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq49_join closure;
			
			IEnumerator attributes;
			IEnumerator children;

			public Enumerator(seq49_join closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}
			
			public int position() {
				return pos;
			}
			
			public boolean moveNext() throws Exception {
				while (true) {
					if (0 == state)
						return false;
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						break;

					case 2:
						if (moveNext_2())
							return true;
						break;

					case 3:
						if (moveNext_3())
							return true;
						break;
					case 5:
						if (moveNext_5())
							return true;
						break;

					case 6:
						if (moveNext_6())
							return true;
						break;

					default:
						break;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;
				// seq1_join builds this sequence only after confirming that the TemplateContainer
				// has a Tags child.
				attributes = Core.selectAttributes(
					(IMFNode)Core.first(
						Core.filterElements(
							Core.createQName("Tags", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
						    (IMFNode)Core.first(
						    	Core.filterElements(
									Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
							    	closure.instance
							    )
						    )
						)
					)
				).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception {
				state = 2;
				if (!attributes.moveNext()) {
					state = 3;
					return false;
				}

				current = attributes.current();
				++pos;
				return true;
			}

			private boolean moveNext_3() throws Exception {
				state = 5;
				// Attributes are released and nulled before the children of the same Tags element
				// are opened.
				attributes.close();
				attributes = null;
				children = Core.selectChildren(
					(IMFNode)Core.first(
						Core.filterElements(
							Core.createQName("Tags", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), 
						    (IMFNode)Core.first(
						    	Core.filterElements(
									Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
							    	closure.instance
							    )
						    )
						)
					)
				).enumerator();
				return false;
			}

			private boolean moveNext_5() throws Exception {
				state = 5;
				if (!children.moveNext()) {
					state = 6;
					return false;
				}

				current = children.current();
				++pos;
				return true;
			}

			private boolean moveNext_6() throws Exception {
				state = 0;
				children.close();
				children = null;
				return false;
			}

			public void close() {
				try {
					if (attributes != null) attributes.close();
					attributes = null;
					if (children != null) children.close();
					children = null;
				} catch (Exception ignored) {}
			}
		}
	}
	/**
	 * 
	 * yields the items produced by the main mapping for the instance. <br/>
	 */
	static class Outer implements IEnumerable {
		IMFNode instance;
		
		/**
		 * Passes through every item of a fresh main enumeration, so each enumeration of Outer
		 * creates a new RuntimeContext through main.
		 */
		public Outer(IMFNode instance) {
			this.instance = instance;
		}
		
		public com.altova.mapforce.IEnumerator enumerator() {
			return new Outer.Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			Outer closure;
			
			IEnumerator box;

			public Enumerator(Outer closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}
			
			public int position() {
				return pos;
			}
			
			public boolean moveNext() throws Exception {
				while (true) {
					if (0 == state)
						return false;
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						break;

					case 2:
						if (moveNext_2())
							return true;
						break;

					case 3:
						if (moveNext_3())
							return true;
						break;

					default:
						break;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;
				// Opens main's enumerator; step 1 yields nothing and moves on to step 2.
				box = new main(closure.instance).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception {
				state = 2;
				if (!box.moveNext()) {
					state = 3;
					return false;
				}

				// Each item of main, which is the single TemplateContainer, is passed through
				// unchanged.
				current = box.current();
				++pos;
				return true;
			}

			private boolean moveNext_3() throws Exception {
				state = 0;
				// Closing main's enumerator disposes the RuntimeContext it created.
				box.close();
				box = null;
				return false;
			}

			public void close() {
				try {
					// Swallows the exception from a null box when the sequence was never started
					// or has already finished.
					box.close();
					box = null;
				} catch (Exception ignored) {}
			}
		}
	}

	/**
	 * Opens both files, runs the conversion and then closes them, also when it fails.
	 */
	public void run(String AIMTemplate_v1rv232SourceFilename, String AIMTemplate_v2rv132TargetFilename) throws Exception {
		writeTrace("Loading " + AIMTemplate_v1rv232SourceFilename + "...\n");
		// The source is opened first, and the outer finally closes it on every path, including
		// when opening the target fails.
		FileInput AIMTemplate_v1rv232Source = new FileInput(AIMTemplate_v1rv232SourceFilename);
		try {
			// The inner finally closes the target whether or not the conversion throws.
			FileOutput AIMTemplate_v2rv132Target = new FileOutput(AIMTemplate_v2rv132TargetFilename);
			try {
				run(AIMTemplate_v1rv232Source, AIMTemplate_v2rv132Target);
				// After a successful conversion the source is closed here, and the outer finally
				// closes it once more.
				AIMTemplate_v1rv232Source.close();
				// This trace line is written after run(Input, Output) returns, by which time the
				// target has already been saved.
				writeTrace("Saving " + AIMTemplate_v2rv132TargetFilename + "...\n");
			} finally {
				AIMTemplate_v2rv132Target.close();
			}
		} finally {
			AIMTemplate_v1rv232Source.close();
		}
	}

	public void run(Input AIMTemplate_v1rv232Source, Output AIMTemplate_v2rv132Target) throws Exception {

		// The whole source is loaded into a DOM before anything is written, so the mapping reads
		// from memory.
		Document doc_AIMTemplate_v1rv232 = XmlTreeOperations.loadDocument(AIMTemplate_v1rv232Source);
		// Stored in the field so the document stays reachable after this call returns.
		varAIMTemplate_v1rv232Instance = doc_AIMTemplate_v1rv232;
		// The source is closed as soon as it is loaded when closing is enabled; its file name is
		// still read below for the adapter.
		if (runDoesCloseAll)
			AIMTemplate_v1rv232Source.close();

		// output type 2 writes into the target's own DOM document
		Document AIMTemplate_v2rv132Doc = AIMTemplate_v2rv132Target.getType() == 2 ? AIMTemplate_v2rv132Target.getDocument() : XmlTreeOperations.createDocument();
		{
			// The DOM is wrapped as the root IMFNode together with the source file name, and main
			// builds the TemplateContainer from it.
			main mapping = new main(new DOMDocumentAsMFNodeAdapter(varAIMTemplate_v1rv232Instance, AIMTemplate_v1rv232Source.getFilename()));
			// MFDOMWriter writes the items of main into the target document. Because every
			// sequence is lazy, this is when all the nested sequences actually run.
			MFDOMWriter.write(mapping, AIMTemplate_v2rv132Doc);
		}
		// Saves the target with UTF-8 encoding; the three boolean flags are passed as they stand.
		XmlTreeOperations.saveDocument(AIMTemplate_v2rv132Doc, AIMTemplate_v2rv132Target, "UTF-8", false, false, true);
		// Closes both streams at the end only when closing is enabled; otherwise the caller keeps
		// them open.
		if (runDoesCloseAll) {
			AIMTemplate_v1rv232Source.close();
			AIMTemplate_v2rv132Target.close();
		}
	}
}
