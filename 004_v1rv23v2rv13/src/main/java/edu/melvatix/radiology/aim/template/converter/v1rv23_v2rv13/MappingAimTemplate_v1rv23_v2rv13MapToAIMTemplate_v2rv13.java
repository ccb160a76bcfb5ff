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
import org.w3c.dom.Node;

/*
 * Builds the TemplateContainer element of an AIM template document from an AIM
 * template instance, together with the helper sequences that produce its
 * attributes and child elements.
 */
class MappingAimTemplate_v1rv23_v2rv13MapToAIMTemplate_v2rv13 extends TraceProvider
{
	private boolean runDoesCloseAll = true;
	protected Node varAIMTemplate_v1rv232Instance;

	public void setCloseObjectsAfterRun(boolean c) {
		runDoesCloseAll = c;
	}

	public boolean getCloseObjectsAfterRun() {
		return runDoesCloseAll;
	}
	
	// top level function call mapped to target root element
	static class main implements IEnumerable {
		public main(IMFNode aimTemplateInstance) {
			this.aimTemplateInstance = aimTemplateInstance;
		}
	
		IMFNode aimTemplateInstance;
	
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}
	
		public static class Enumerator implements IEnumerator {
			public Enumerator(main closure) {
				this.closure = closure;
			}
	
			main closure;
			Object current;
			int pos=0;
			public Object current() { return current;}
			public int position() {return pos;}
			int state=2;
			RuntimeContext runtimeContext;
			IEnumerable value;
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
				state=0;
				// Each call to enumerator() builds its own runtime context, and close() disposes
				// of it.
				runtimeContext=RuntimeContext.construct();
				value=new Core.SequenceCache(new seq1_join(this.closure.aimTemplateInstance,runtimeContext));
				// The result is discarded. The call only starts enumeration of the cached sequence
				// before the element is built from it.
				Core.exists(this.value);
				// The state is already 0, so exactly one TemplateContainer element is produced per
				// enumeration.
				current=Core.createElement(Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),this.value);
				pos++;
				return true;
			}
	
			public void close(){
	
				try {
					// runtimeContext is shared by every nested sequence built below, including the
					// autoNumber counters and the lazily built child sequences. Close this
					// enumerator only after the whole TemplateContainer tree has been read, or
					// those children run against a disposed context.
					RuntimeContext.dispose(runtimeContext);
				} catch (Exception e) {}
			}
		}
	}
	
	static class seq1_join implements IEnumerable {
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
			int state=1;
			IEnumerable value;
			IEnumerator templateElements;
			IEnumerable templateValue;
			/**
			 * Each step sets the next state before it returns. Returning true yields current, and
			 * returning false with a non-zero state goes on to the next step. State 0 ends the
			 * sequence.
			 */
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
				state=2;
				// Emitted before any source check, so schemaLocation appears even when the source
				// has no TemplateContainer.
				current=Core.createAttribute(Core.createQName("xsi:schemaLocation", "http://www.w3.org/2001/XMLSchema-instance"),Core.box("gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate AIMTemplate_v2rv13.xsd"));
				pos++;
				return true;
			}
	
			private boolean moveNext_2() throws Exception {
				state=4;
				// Without a source TemplateContainer the sequence ends here. The output element
				// then carries only xsi:schemaLocation, with no name, version, uid or Template
				// children.
				if(!Core.exists(Core.filterElements(Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),this.closure.aimTemplateInstance))){
					state=0;
					return false;
				}
				current=Core.createAttribute(Core.createQName("name", ""),Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("name", ""),(IMFNode)Core.first(Core.filterElements(Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),this.closure.aimTemplateInstance)))))));
				pos++;
				return true;
			}
	
			private boolean moveNext_4() throws Exception {
				state=5;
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
				// uid has no existence check. It is always produced, either copied from the source
				// or generated.
				value=new Core.SequenceCache(new seq2_if_match_pattern(this.closure.aimTemplateInstance,this.closure.runtimeContext));
				Core.exists(this.value);
				current=Core.createAttribute(Core.createQName("uid", ""),this.value);
				pos++;
				return true;
			}
	
			private boolean moveNext_7() throws Exception {
				state=10;
				// authors and creationDate are optional. When one is absent, the step returns
				// false without emitting, and the loop moves on to the next step.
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
				// The value is parsed as a date and written back with dateToString, so it is not
				// copied verbatim.
				current=Core.createAttribute(Core.createQName("creationDate", ""),Core.box(CoreTypes.dateToString(CoreTypes.parseDate(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("creationDate", ""),(IMFNode)Core.first(Core.filterElements(Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),this.closure.aimTemplateInstance)))))))));
				pos++;
				return true;
			}
	
			private boolean moveNext_13() throws Exception {
				state=14;
				// This step only opens the enumerator over the Template children. Returning false
				// with state 14 makes the loop go straight on to the first child.
				templateElements = Core.filterElements(Core.createQName("Template", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),(IMFNode)Core.first(Core.filterElements(Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),this.closure.aimTemplateInstance))).enumerator();
				return false;
			}
	
			private boolean moveNext_14() throws Exception {
				// The state stays at 14, so each call emits one Template element until the
				// children run out.
				state = 14;
				if (!this.templateElements.moveNext())
				{
					state = 15;
					return false;
				}
				templateValue=new Core.SequenceCache(new seq6_join((IMFNode)templateElements.current(),this.closure.runtimeContext));
				Core.exists(this.templateValue);
				current=Core.createElement(Core.createQName("Template", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),this.templateValue);
				pos++;
				return true;
			}
	
			private boolean moveNext_15() throws Exception {
				state=0;
				// The Template enumerator is released before Tags is emitted. From here on it is
				// null.
				templateElements.close();templateElements=null;
				if(!Core.exists(Core.filterElements(Core.createQName("Tags", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),(IMFNode)Core.first(Core.filterElements(Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),this.closure.aimTemplateInstance)))))
				{
				state = 0;
				return false;
				}
				current=Core.createElement(Core.createQName("Tags", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),new seq49_join(this.closure.aimTemplateInstance));
				pos++;
				return true;
			}
	
			public void close(){
				try {
					// templateElements is null before step 13 and after step 15. The catch also
					// absorbs that case.
					templateElements.close();templateElements=null;
				} catch (Exception e) {}
			}
		}
	}
	
	// a function to generate an uid if the source uid is not usable
	static class seq2_if_match_pattern implements IEnumerable {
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
				state=0;
				// The pattern is a dotted numeric identifier: a first arc of 0 to 2, then arcs
				// that are either 0 or have no leading zero. For example, 1.2.840.10008 fits. The
				// value tested is seq3's result, not the raw source uid.
				if(Lang.matchPattern((String)Core.first(new seq3_if_equal_or_less(this.closure.aimTemplateInstance,this.closure.runtimeContext)),"[0-2]((\\.0)|(\\.[1-9][0-9]*))*"))
				{
				// When the source uid is longer than 64 characters, seq3 returns a generated uid,
				// and only that generated uid was pattern-tested above. It is never emitted. This
				// length check then sends the flow to seq4_auto_number.
				if(!Core.equalOrLess(CoreTypes.integerToDecimal(CoreTypes.longToInteger(CoreTypes.intToLong(Core.stringLength(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("uid", ""),(IMFNode)Core.first(Core.filterElements(Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),this.closure.aimTemplateInstance))))))))),new BigDecimal("64")))
				{
					state = 3;
					return false;
				}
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
				current=(String)Core.first(new seq5_auto_number(this.closure.runtimeContext));
				pos++;
				return true;
			}
	
			private boolean moveNext_3() throws Exception {
				state=0;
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
			long part1;
			long part2;
			long part3;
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
				// The comparison is inclusive: a uid of exactly 64 characters is kept, and one of
				// 65 falls through to generation.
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
				// The first value passed to autoNumber after the name is the millisecond field
				// times (constant plus random). For example, millisecond 500 and random 0.25 give
				// 500 × 7760310000.25 = 3880155000125. When the millisecond field is 0 this value
				// is 0.
				part1=Core.autoNumber(this.closure.runtimeContext,"a1",CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()),Core.add(new BigDecimal("7760310000"),CoreTypes.doubleToDecimal(Lang.random()))))),CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))),"");
				// Lang.now() is called separately for each operand, so the two readings in one
				// part can come from different instants.
				part2=Core.autoNumber(this.closure.runtimeContext,"b1",CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()),Core.add(new BigDecimal("2314567770"),CoreTypes.doubleToDecimal(Lang.random()))))),CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))),"");
				// This part uses the seconds field instead of milliseconds, so a seconds value of
				// 0 likewise gives 0.
				part3=Core.autoNumber(this.closure.runtimeContext,"c1",CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(CoreTypes.integerToDecimal(CoreTypes.longToInteger(CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())))),Core.add(new BigDecimal("4534077333"),CoreTypes.doubleToDecimal(Lang.random()))))),CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())),"");
				// The result has the form "2.25.<part1>.<part2>.<part3>", for example
				// "2.25.3880155000125.<part2>.<part3>".
				current=Core.concat(Core.concat(Core.concat(Core.concat(Core.concat("2.25.",CoreTypes.integerToString(CoreTypes.longToInteger(part1))),"."),CoreTypes.integerToString(CoreTypes.longToInteger(part2))),"."),CoreTypes.integerToString(CoreTypes.longToInteger(part3)));
				pos++;
				return true;
			}
	
			public void close(){
	
			}
		}
	}
}
