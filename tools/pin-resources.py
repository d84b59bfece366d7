#!/usr/bin/env python3
"""Pins the resource numbers that the code in the build uses to the values of the hand-written R
holders (src/main/java/com/welnotro/xingduoduo/R$*.java, com/igexin/sdk/R$*.java), so that aapt's
generated R holds the same numbers. Writes src/main/res/values/public.xml (one <public> per used
holder field) and public_ids.xml (an <item type="id"> per pinned id: aapt pins an id only if values
define it). A raw number in the code that no holder names must be pinned by hand in
res/values/public_raw.xml; the script lists the ones that are not.
"In the build" = src/main/java less the pom's default-compile <exclude> patterns.
Run from the project's root after a file enters the build: python3 tools/pin-resources.py"""
import fnmatch, os, re, sys

JAVA = 'src/main/java'
HOLDERS = ['com/welnotro/xingduoduo', 'com/igexin/sdk']
VALUES = 'src/main/res/values'
# classes that only hold numbers and that no code reads: their numbers need no resource
UNREAD_HOLDERS = {'com/prirara/cube/' + n + '.java' for n in (
    'AttrIdPair', 'IdPair', 'LayoutIdPair', 'SingleIdHolder', 'SingleIdHolderAlt', 'StyleableIds', 'TripleIdHolder')}
# older versions of the app: their raw numbers follow another resource table (layout 0x7f03,
# id 0x7f0a, ...), so only their R.<type>.<name> uses are pinned
OLD_VERSION = ('com/welnotro/xingduoduo/ui/', 'com/welnotro/xingduoduo/note/', 'com/welnotro/xingduoduo/adapter/',
               'com/welnotro/xingduoduo/model/')

by_name, by_value = {}, {}
for folder in HOLDERS:
    for f in sorted(os.listdir(os.path.join(JAVA, folder))):
        m = re.match(r'R\$(\w+)\.java$', f)
        if not m:
            continue
        text = open(os.path.join(JAVA, folder, f), encoding='utf-8').read()
        for field in re.finditer(r'static\s+final\s+int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', text):
            key, value = (m.group(1), field.group(1)), int(field.group(2), 0)
            by_name[key] = value
            by_value[value] = key


def ant(pattern):
    """An Ant pattern of the pom (a/b/**, a/B.java, a/B$*.java) as a regular expression."""
    out = ''
    for part in re.split(r'(\*\*/?|\*)', pattern):
        out += {'**/': '(.*/)?', '**': '.*', '*': '[^/]*'}.get(part, re.escape(part))
    return re.compile(out + '$')


pom = open('pom.xml', encoding='utf-8').read()
excludes = [ant(p.replace('$$', '$')) for p in re.findall(r'<exclude>([^<]+)</exclude>', pom)]  # $$: Maven's $
used = set()
raw_unpinned = set()
for root, _, files in os.walk(JAVA):
    for f in files:
        path = os.path.relpath(os.path.join(root, f), JAVA)
        if not f.endswith('.java') or path in UNREAD_HOLDERS or any(e.match(path) for e in excludes):
            continue
        text = open(os.path.join(root, f), encoding='utf-8', errors='replace').read()
        for m in re.finditer(r'\bR\.(\w+)\.(\w+)', text):
            if (m.group(1), m.group(2)) in by_name:
                used.add((m.group(1), m.group(2)))
        for m in re.finditer(r'\b(0x7f[0-9a-fA-F]{6}|213[01]\d{6})\b', '' if path.startswith(OLD_VERSION) else text):
            value = int(m.group(1), 0)
            if value in by_value:
                used.add(by_value[value])
            else:
                raw_unpinned.add(value)

hand = os.path.join(VALUES, 'public_raw.xml')
if os.path.exists(hand):
    pinned = {int(v, 16) for v in re.findall(r'id="0x([0-9a-fA-F]+)"', open(hand).read())}
    raw_unpinned -= pinned


def write(name, lines):
    with open(os.path.join(VALUES, name), 'w', encoding='utf-8') as fh:
        fh.write('<?xml version="1.0" encoding="utf-8"?>\n')
        fh.write('<!-- written by tools/pin-resources.py from the R holders: do not edit -->\n<resources>\n')
        fh.writelines('    %s\n' % line for line in lines)
        fh.write('</resources>\n')


entries = sorted(used, key=lambda k: by_name[k])
write('public.xml', ['<public type="%s" name="%s" id="0x%08x" />' % (t, n, by_name[(t, n)]) for t, n in entries])
write('public_ids.xml', ['<item type="id" name="%s" />' % n for t, n in sorted(used) if t == 'id'])
print('%d pinned' % len(entries), file=sys.stderr)
for value in sorted(raw_unpinned):
    print('raw number not pinned: %d (0x%08x): pin it in %s' % (value, value, hand), file=sys.stderr)
